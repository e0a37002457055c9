/*
 * Maps the "enchant_power" value stored in the block entity's persistent data at a position to a
 * bar stage from 0 to 4. The value is written by the procedure run when the enchantsmithing GUI
 * opens.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class EnchantPowerBarProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {

		// Stages go in steps of 3: [3,6) gives 0, [6,9) gives 1, [9,12) gives 2, and [12,15) gives
		// 3; any value outside those ranges gives 4. For example, 10 gives stage 2.
		return getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") >= 3 && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") < 6 ? 0
				: getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") >= 6 && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") < 9 ? 1
						: getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") >= 9 && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") < 12 ? 2
								: getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") >= 12 && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") < 15 ? 3 : 4;
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		// -1 is returned when there is no block entity at pos, and getDouble gives 0 when the tag
		// is absent.
		double retval = -1;
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			retval = blockEntity.getPersistentData().getDouble(tag);
		return retval;
	}
}
