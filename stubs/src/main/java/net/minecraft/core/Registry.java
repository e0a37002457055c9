// Stand-in for Minecraft 1.21.1 (not the real game): a registry of values by id.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends HolderLookup.RegistryLookup<T> {
	ResourceKey<? extends Registry<T>> key();

	T get(ResourceLocation name);

	ResourceLocation getKey(T value);

	Holder<T> wrapAsHolder(T value);

	Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);
}
