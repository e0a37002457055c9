// Stand-in for Minecraft 1.21.1 (not the real game): a count of an item with its data components.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	public static final Codec<ItemStack> CODEC = json -> {
		JsonObject object = json.getAsJsonObject();
		return new ItemStack(item(object.get("id").getAsString()), object.has("count") ? object.get("count").getAsInt() : 1);
	};
	/**
	 * Only the count and item id are written here, so enchantments and custom data do not survive
	 * the trip; the game also writes the component patch.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buffer, stack) -> {
		buffer.writeVarInt(stack.getCount());
		if (!stack.isEmpty())
			buffer.writeUtf(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
	}, buffer -> {
		int count = buffer.readVarInt();
		return count <= 0 ? EMPTY : new ItemStack(item(buffer.readUtf()), count);
	});

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	private static Item item(String id) {
		return Objects.requireNonNull(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), () -> "Unknown item: " + id);
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	/**
	 * Always 64 here whatever the item; the game reads the stack's max stack size component, so
	 * tools and armor stack to 1 there.
	 */
	public int getMaxStackSize() {
		return 64;
	}

	public ItemStack split(int amount) {
		ItemStack part = copy();
		part.setCount(Math.min(amount, getCount()));
		shrink(part.getCount());
		return part;
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public boolean is(Item item) {
		return getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return getItem().builtInRegistryHolder().is(tag);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value == null ? defaultValue : value;
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).upgrade(enchantment, level));
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
	}

	/**
	 * A custom name component is not consulted here, unlike the game.
	 */
	public Component getHoverName() {
		return Component.translatable(getItem().getDescriptionId());
	}

	public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
		getItem().inventoryTick(this, level, entity, slotId, isSelected);
	}

	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) {
		return stack.getItem() == other.getItem() && stack.components.equals(other.components);
	}

	/**
	 * An empty stack saves here as air with count 0; the game throws when saving an empty stack.
	 */
	public Tag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		CompoundTag components = new CompoundTag();
		CustomData customData = get(DataComponents.CUSTOM_DATA);
		if (customData != null)
			components.put(DataComponents.CUSTOM_DATA.toString(), customData.copyTag());
		ItemEnchantments enchantments = get(DataComponents.ENCHANTMENTS);
		if (enchantments != null)
			components.put(DataComponents.ENCHANTMENTS.toString(), enchantments.save());
		if (!components.isEmpty())
			tag.put("components", components);
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		if (tag.getString("id").isEmpty())
			return EMPTY;
		ItemStack stack = new ItemStack(item(tag.getString("id")), tag.getInt("count"));
		CompoundTag components = tag.getCompound("components");
		if (components.contains(DataComponents.CUSTOM_DATA.toString()))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(components.getCompound(DataComponents.CUSTOM_DATA.toString())));
		CompoundTag enchantments = components.getCompound(DataComponents.ENCHANTMENTS.toString());
		HolderLookup.RegistryLookup<Enchantment> lookup = registries.lookupOrThrow(Registries.ENCHANTMENT);
		for (String id : enchantments.getAllKeys())
			stack.enchant(lookup.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id))), enchantments.getInt(id));
		return stack;
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
