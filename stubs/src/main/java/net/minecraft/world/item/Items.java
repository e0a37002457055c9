// Stand-in for Minecraft 1.21.1 (not the real game): the vanilla items the mod's data and tests use.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item BOOK = register("book", new Item(new Item.Properties()));
	public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item(new Item.Properties()));

	static {
		register("bookshelf", new BlockItem(Blocks.BOOKSHELF, new Item.Properties()));
		// These are plain Items here, without the game's tool, armor and weapon behavior or
		// durability.
		for (String tool : List.of("diamond_sword", "diamond_axe", "diamond_pickaxe", "diamond_helmet", "diamond_chestplate", "diamond_leggings", "diamond_boots", "bow", "crossbow", "trident", "fishing_rod"))
			register(tool, new Item(new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		((MappedRegistry<Item>) BuiltInRegistries.ITEM).register(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)), item);
		return item;
	}
}
