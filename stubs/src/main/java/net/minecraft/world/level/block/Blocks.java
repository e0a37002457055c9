// Stand-in for Minecraft 1.21.1 (not the real game): air and the bookshelf, which gives enchanting power 1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
	/**
	 * A plain Block here rather than the game's AirBlock.
	 */
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
	public static final Block BOOKSHELF = register("bookshelf", new Block(BlockBehaviour.Properties.of().strength(1.5F)) {
		@Override
		public float getEnchantPowerBonus(BlockState state, LevelReader level, BlockPos pos) {
			return 1;
		}
	});

	private static Block register(String name, Block block) {
		((MappedRegistry<Block>) BuiltInRegistries.BLOCK).register(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)), block);
		return block;
	}
}
