// Stand-in for Minecraft 1.21.1 (not the real game): an enchantment, loaded from data with its max level.
package net.minecraft.world.item.enchantment;

public final class Enchantment {
	private final int maxLevel;

	public Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
