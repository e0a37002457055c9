/*
 * Drives one full round through the Game harness: it builds a table ringed by bookshelves, stocks
 * the server player with levels, a template, a sword and books, opens the table and shift-moves
 * those items in, then reads the client screen, clicks a row and prints the sword's Sharpness on
 * both sides with what was spent. Last it takes the first JEI category and recipe and prints their
 * slot layout and two tooltips. Each step relies on the one before, and a tick follows each
 * server-side change before the client side is read.
 */
package example;

import mezz.jei.api.recipe.category.IRecipeCategory;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModBlocks;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModItems;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import standin.Game;
import standin.Jei;

/**
 * One round at the Enchantsmithing Table, played as a player would in the stand-in game.
 */
public class PlayRound {
	public static void main(String[] args) {
		Game game = Game.start();
		BlockPos table = new BlockPos(0, 64, 0);
		game.place(table, EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get());
		// 15 bookshelves on the ring two blocks out, on the table's layer and the one above.
		int placed = 0;
		// The && short-circuits, so placed counts only ring spots. Layer dy=0 alone has 16 of them
		// (|dx|==2 or |dz|==2 in a 5x5 square), so the cap is reached there: the first 15 in loop
		// order get shelves, the last spot, offset (2,0,2), stays empty, and the dy=1 pass places
		// none.
		for (int dy = 0; dy <= 1; dy++)
			for (int dx = -2; dx <= 2; dx++)
				for (int dz = -2; dz <= 2; dz++)
					if ((Math.abs(dx) == 2 || Math.abs(dz) == 2) && placed++ < 15)
						game.place(table.offset(dx, dy, dz), Blocks.BOOKSHELF);

		game.serverPlayer.experienceLevel = 30;
		Inventory inventory = game.serverPlayer.getInventory();
		inventory.setItem(0, new ItemStack(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_POINTY.get()));
		inventory.setItem(1, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("minecraft:diamond_sword"))));
		inventory.setItem(2, new ItemStack(Items.BOOK, 3));
		game.tick();

		game.use(table);
		// Index 3 + 27 + slot counts past the table's 3 slots and the 27 main-inventory slots, so
		// hotbar slots 0, 1 and 2 map to menu slots 30, 31 and 32, and the template, sword and
		// books go in that order.
		for (int hotbarSlot = 0; hotbarSlot < 3; hotbarSlot++)
			game.serverPlayer.containerMenu.quickMoveStack(game.serverPlayer, 3 + 27 + hotbarSlot);
		game.tick();

		Screen screen = game.minecraft.screen;
		System.out.println("== The screen: " + screen.getTitle().getString());
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		graphics.drawn().stream().filter(line -> line.startsWith("text")).forEach(System.out::println);

		// Centres a 176x184 panel; on a 320-wide screen leftPos is (320 - 176) / 2 = 72, so the
		// click lands 70 pixels into the panel.
		int leftPos = (screen.width - 176) / 2, topPos = (screen.height - 184) / 2;
		System.out.println("== Clicking row 5");
		screen.mouseClicked(leftPos + 70, topPos + 85, 0);
		game.tick();

		// Slot 1 of the server-side menu holds the tool, so this reads the sword after the click;
		// the client's copy is read the same way for comparison.
		ItemStack sword = game.serverPlayer.containerMenu.getSlot(1).getItem();
		int sharpness = sword.getEnchantmentLevel(game.serverLevel.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
				.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("minecraft:sharpness"))));
		System.out.println("Sword: Sharpness " + sharpness + " (client: " + game.player.containerMenu.getSlot(1).getItem().getEnchantmentLevel(
				game.clientLevel.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("minecraft:sharpness")))) + ")");
		System.out.println("Levels: " + game.serverPlayer.experienceLevel + ", books: " + game.serverPlayer.containerMenu.getSlot(2).getItem().getCount());

		System.out.println("== JEI");
		@SuppressWarnings("unchecked")
		IRecipeCategory<EnchantsmithingRecipe> category = (IRecipeCategory<EnchantsmithingRecipe>) game.jei.categories.get(0);
		System.out.println(category.getTitle().getString() + ": " + game.jei.recipes.get(category.getRecipeType()).size() + " recipes, catalyst " + game.jei.catalysts.get(category.getRecipeType()));
		EnchantsmithingRecipe recipe = (EnchantsmithingRecipe) game.jei.recipes.get(category.getRecipeType()).get(0);
		Jei.Layout layout = new Jei.Layout();
		category.setRecipe(layout, recipe, null);
		layout.slots.forEach(slot -> System.out.println(slot.role() + " at " + slot.x() + "," + slot.y() + ": " + slot.items()));
		Jei.Tooltip books = new Jei.Tooltip();
		category.getTooltip(books, recipe, null, 80, 20);
		Jei.Tooltip book = new Jei.Tooltip();
		category.getTooltip(book, recipe, null, 30, 70);
		System.out.println("Tooltips: " + books.lines + " / " + book.lines);
	}
}
