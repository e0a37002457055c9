/*
 * Defines the table block, which carries a block entity and opens that entity's menu when used
 * with an empty hand.
 */
package net.mcreator.enchantingtemplates.block;

import net.mcreator.enchantingtemplates.block.entity.EnchantsmithingTableBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class EnchantsmithingTableBlock extends Block implements EntityBlock {
	public EnchantsmithingTableBlock() {
		super(BlockBehaviour.Properties.of().strength(2.5f));
	}

	/**
	 * Only the server opens the menu. The block position goes along as extra data, from which the
	 * client builds its own menu and screen.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The pattern checks fail on the client and whenever the block entity at pos is missing or
		// not a MenuProvider; then no menu opens, but SUCCESS is still returned.
		if (entity instanceof ServerPlayer player && world.getBlockEntity(pos) instanceof MenuProvider menuProvider)
			player.openMenu(menuProvider, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed table gets its own block entity, which holds the stacks and supplies the
		// menu.
		return new EnchantsmithingTableBlockEntity(pos, state);
	}
}
