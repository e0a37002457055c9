/*
 * Answers whether row 3 can be clicked by passing everything to
 * EnchantsmithingRowProcedure.rowTrue with row 3, which runs every check.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Enchant3trueProcedure {
	/**
	 * Whether row 3 can be clicked.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return EnchantsmithingRowProcedure.rowTrue(world, x, y, z, entity, 3);
	}
}
