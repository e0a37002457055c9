// Stand-in for Minecraft 1.21.1 (not the real game): the registry implementation, with bound tags.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/**
	 * No freeze check here; the game's registry throws on registering once frozen.
	 */
	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		if (byLocation.containsKey(key.location()))
			throw new IllegalStateException("Duplicate registration " + key.location() + " in " + this.key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		byLocation.put(key.location(), holder);
		byValue.put(value, holder);
		return holder;
	}

	/**
	 * Adds one tag and keeps earlier ones, where the game rebinds every tag of the registry at
	 * once.
	 */
	public void bindTag(TagKey<T> tag, Collection<T> values) {
		values.forEach(value -> byValue.get(value).tags.add(tag));
	}

	public Collection<Holder.Reference<T>> holders() {
		return byLocation.values();
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T get(ResourceLocation name) {
		Holder.Reference<T> holder = byLocation.get(name);
		return holder == null ? null : holder.value();
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	@Override
	public Holder<T> wrapAsHolder(T value) {
		return byValue.get(value);
	}

	@Override
	public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
		List<Holder<T>> tagged = new ArrayList<>();
		byLocation.values().stream().filter(holder -> holder.is(tag)).forEach(tagged::add);
		return tagged;
	}

	@Override
	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		Holder.Reference<T> holder = byLocation.get(key.location());
		if (holder == null)
			throw new IllegalStateException("Missing element " + key.location() + " in " + this.key.location());
		return holder;
	}
}
