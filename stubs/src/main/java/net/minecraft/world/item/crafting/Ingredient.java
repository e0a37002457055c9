// Stand-in for Minecraft 1.21.1 (not the real game): a recipe input that accepts some items or an item tag.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.StreamSupport;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List::of);
	public static final Codec<Ingredient> CODEC_NONEMPTY = json -> {
		JsonObject object = json.getAsJsonObject();
		if (object.has("tag"))
			return of(ItemTags.create(ResourceLocation.parse(object.get("tag").getAsString())));
		return of(BuiltInRegistries.ITEM.get(ResourceLocation.parse(object.get("item").getAsString())));
	};
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
		ItemStack[] items = ingredient.getItems();
		buffer.writeVarInt(items.length);
		for (ItemStack item : items)
			ItemStack.STREAM_CODEC.encode(buffer, item);
	}, buffer -> {
		ItemStack[] items = new ItemStack[buffer.readVarInt()];
		for (int i = 0; i < items.length; i++)
			items[i] = ItemStack.STREAM_CODEC.decode(buffer);
		return of(items);
	});

	private final Supplier<List<Item>> values;

	private Ingredient(Supplier<List<Item>> values) {
		this.values = values;
	}

	/**
	 * Air stays in the list here, so isEmpty is false; the game drops empty stacks, making such an
	 * ingredient EMPTY.
	 */
	public static Ingredient of(ItemLike... items) {
		List<Item> values = Arrays.stream(items).map(ItemLike::asItem).toList();
		return new Ingredient(() -> values);
	}

	public static Ingredient of(ItemStack... stacks) {
		return of(Arrays.stream(stacks).map(ItemStack::getItem).toArray(ItemLike[]::new));
	}

	public static Ingredient of(TagKey<Item> tag) {
		return new Ingredient(() -> StreamSupport.stream(BuiltInRegistries.ITEM.getTagOrEmpty(tag).spliterator(), false).map(Holder::value).toList());
	}

	public ItemStack[] getItems() {
		return values.get().stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}

	public boolean isEmpty() {
		return values.get().isEmpty();
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		return isEmpty() ? stack.isEmpty() : values.get().contains(stack.getItem());
	}
}
