/*
 * Totals the enchant power bonus of every block on the perimeter of a 5x5 square centred on the
 * given position, on the same layer and the layer above. Four nested loop pairs cover the two full
 * rows and the two shortened columns, 32 positions in all. On the server the sum is stored as
 * "enchant_power" in the block entity's persistent data, where the power bar procedure reads it.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EnchantsmithingGUIThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {

		double Xcurr = 0;
		double Ycurr = 0;
		double Zcurr = 0;
		double bookshelfes = 0;
		Xcurr = -2;
		Zcurr = -2;
		Ycurr = 0;
		// Row z = -2, x from -2 to 2, at y offsets 0 and then 1; Xcurr is reset after each row,
		// and Ycurr becomes 1 for the second pass.
		for (int index0 = 0; index0 < 2; index0++) {
			for (int index1 = 0; index1 < 5; index1++) {
				bookshelfes = bookshelfes + world.getBlockState(BlockPos.containing(x + Xcurr, y + Ycurr, z + Zcurr)).getEnchantPowerBonus(world, BlockPos.containing(x + Xcurr, y + Ycurr, z + Zcurr));
				Xcurr = Xcurr + 1;
			}
			Xcurr = -2;
			Ycurr = 1;
		}
		Ycurr = 0;
		Xcurr = -2;
		Zcurr = 2;
		// Row z = +2 is walked the same way, adding 10 more positions.
		for (int index2 = 0; index2 < 2; index2++) {
			for (int index3 = 0; index3 < 5; index3++) {
				bookshelfes = bookshelfes + world.getBlockState(BlockPos.containing(x + Xcurr, y + Ycurr, z + Zcurr)).getEnchantPowerBonus(world, BlockPos.containing(x + Xcurr, y + Ycurr, z + Zcurr));
				Xcurr = Xcurr + 1;
			}
			Xcurr = -2;
			Ycurr = 1;
		}
		Ycurr = 0;
		Xcurr = -2;
		Zcurr = -1;
		// Column x = -2 covers z from -1 to 1 only, because the corners z = ±2 were already
		// counted by the rows.
		for (int index4 = 0; index4 < 2; index4++) {
			for (int index5 = 0; index5 < 3; index5++) {
				bookshelfes = bookshelfes + world.getBlockState(BlockPos.containing(x + Xcurr, y + Ycurr, z + Zcurr)).getEnchantPowerBonus(world, BlockPos.containing(x + Xcurr, y + Ycurr, z + Zcurr));
				Zcurr = Zcurr + 1;
			}
			Zcurr = -1;
			Ycurr = 1;
		}
		Ycurr = 0;
		Xcurr = 2;
		Zcurr = -1;
		// Column x = +2 likewise adds 6 positions, which closes the ring at 16 blocks per layer.
		for (int index6 = 0; index6 < 2; index6++) {
			for (int index7 = 0; index7 < 3; index7++) {
				bookshelfes = bookshelfes + world.getBlockState(BlockPos.containing(x + Xcurr, y + Ycurr, z + Zcurr)).getEnchantPowerBonus(world, BlockPos.containing(x + Xcurr, y + Ycurr, z + Zcurr));
				Zcurr = Zcurr + 1;
			}
			Zcurr = -1;
			Ycurr = 1;
		}
		// The value is written only on the server side; a client-side call just computes the sum
		// and discards it.
		if (!world.isClientSide()) {
			BlockPos _pos = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_pos);
			BlockState _bs = world.getBlockState(_pos);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("enchant_power", bookshelfes);
			// Flag 3 makes the block update reach clients, so the stored power is available to the
			// open screen.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_pos, _bs, _bs, 3);
		}
	}
}
