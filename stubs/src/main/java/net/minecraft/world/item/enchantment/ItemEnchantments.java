// Stand-in for Minecraft 1.21.1 (not the real game): an item stack's enchantments and their levels.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;

public final class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
	private final Map<Holder<Enchantment>, Integer> levels;

	private ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
		this.levels = levels;
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		return levels.getOrDefault(enchantment, 0);
	}

	public Set<Holder<Enchantment>> keySet() {
		return levels.keySet();
	}

	// As ItemEnchantments.Mutable.upgrade: the higher of the old and the new level stays.
	public ItemEnchantments upgrade(Holder<Enchantment> enchantment, int level) {
		// No level is checked here; the game's upgrade skips levels of 0 or below and caps them at
		// 255.
		Map<Holder<Enchantment>, Integer> upgraded = new LinkedHashMap<>(levels);
		upgraded.merge(enchantment, level, Math::max);
		return new ItemEnchantments(upgraded);
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		levels.forEach((enchantment, level) -> tag.putInt(((Holder.Reference<Enchantment>) enchantment).key().location().toString(), level));
		return tag;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemEnchantments enchantments && levels.equals(enchantments.levels);
	}

	@Override
	public int hashCode() {
		return levels.hashCode();
	}
}
