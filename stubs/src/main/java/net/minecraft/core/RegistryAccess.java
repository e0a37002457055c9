// Stand-in for Minecraft 1.21.1 (not the real game): every registry of a world, built-in and loaded.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess BUILT_IN = new RegistryAccess() {
		@Override
		@SuppressWarnings("unchecked")
		public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
			Registry<?> registry = BuiltInRegistries.REGISTRY.get(registryKey.location());
			if (registry == null)
				throw new IllegalStateException("Missing registry: " + registryKey.location());
			return (HolderLookup.RegistryLookup<T>) registry;
		}
	};
}
