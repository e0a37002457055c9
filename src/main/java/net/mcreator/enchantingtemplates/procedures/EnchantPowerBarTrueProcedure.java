package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.level.LevelAccessor;

public class EnchantPowerBarTrueProcedure {
	/**
	 * True from a stored power of 3, the first stage the power strip has a frame for.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return EnchantsmithingRowProcedure.power(world, x, y, z) >= 3;
	}
}
