package net.mcreator.enchantingtemplates.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.level.LevelAccessor;

public class EnchantPowerBarNumberProcedure {
	/**
	 * The stored power as a whole number, e.g. "12"; "-1" where no block entity stands.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return new DecimalFormat("##").format(EnchantsmithingRowProcedure.power(world, x, y, z));
	}
}
