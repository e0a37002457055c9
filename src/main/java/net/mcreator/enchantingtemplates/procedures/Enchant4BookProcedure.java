package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Enchant4BookProcedure {
	/**
	 * The bookshelf power row 4 needs, coloured by the table's power.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return EnchantsmithingRowProcedure.bookText(world, x, y, z, entity, 4);
	}
}
