/*
 * Plays the table as a player does. Blocks are placed, the table is right-clicked, stacks are
 * shift-clicked in, the screen is rendered, rows are clicked and the JEI category is read. The
 * open, put and drawn helpers share one game and a fixed table position. open must run before put
 * or drawn, because those work on the menu and screen that the right-click creates. Server changes
 * reach the client only after game.tick, so checks on the client menu come after a tick. RulesTest
 * reuses this class for its game and helpers.
 */
package net.mcreator.enchantingtemplates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.category.IRecipeCategory;
import net.mcreator.enchantingtemplates.block.entity.EnchantsmithingTableBlockEntity;
import net.mcreator.enchantingtemplates.client.gui.EnchantsmithingGUIScreen;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModBlocks;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModItems;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModJeiPlugin;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.mcreator.enchantingtemplates.world.inventory.EnchantsmithingGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import standin.Game;
import standin.Jei;

/**
 * The table played as a player plays it: right-click, shift-click, the screen, a click on a row, JEI.
 */
class TablePlayTest {
	/**
	 * Top-left corner of the 176×184 screen centred in a 480×270 window: LEFT = 152 and TOP = 43.
	 * Clicks and expected draw spots add slot offsets to these.
	 */
	static final int LEFT = (480 - 176) / 2, TOP = (270 - 184) / 2;
	/**
	 * Each instance starts its own game, so tests share no placed blocks or player state.
	 */
	final Game game = Game.start();
	final BlockPos table = new BlockPos(0, 64, 0);

	static Item item(String id) {
		return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
	}

	/**
	 * The same lookup as EnchantsmithingRowProcedure.enchantment; it throws on an unknown id.
	 */
	Holder<Enchantment> enchantment(String id) {
		return game.serverLevel.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id)));
	}

	// The table with bookshelves on the first `shelves` of the 32 places two blocks out, right-clicked.
	EnchantsmithingGUIScreen open(int shelves) {
		game.place(table, EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get());
		// Collects places at exactly 2 blocks out on layers dy 0 and 1: 16 per layer, 32 in all.
		// The order runs dy, then dx, then dz, so shelves fill the lower ring first.
		List<BlockPos> ring = new ArrayList<>();
		for (int dy = 0; dy <= 1; dy++)
			for (int dx = -2; dx <= 2; dx++)
				for (int dz = -2; dz <= 2; dz++)
					if (Math.max(Math.abs(dx), Math.abs(dz)) == 2)
						ring.add(table.offset(dx, dy, dz));
		// subList throws beyond the ring's size, so shelves must lie between 0 and 32.
		ring.subList(0, shelves).forEach(pos -> game.place(pos, Blocks.BOOKSHELF));
		// The right-click opens both the menu and the screen that is returned.
		game.use(table);
		return (EnchantsmithingGUIScreen) game.minecraft.screen;
	}

	// Shift-clicks each stack from the hotbar into the table; a tick brings it to the client.
	void put(ItemStack... stacks) {
		// Menu index 30 + i is hotbar slot i, after the 3 table slots and 27 inventory slots.
		// quickMoveStack tries table slots 0 to 2 with their mayPlace checks, so argument order
		// does not pick the slot.
		for (int i = 0; i < stacks.length; i++) {
			game.serverPlayer.getInventory().setItem(i, stacks[i]);
			game.serverPlayer.containerMenu.quickMoveStack(game.serverPlayer, 30 + i);
		}
		// One tick carries the server's slots over to the client menu.
		game.tick();
	}

	/**
	 * The pointy template on a diamond sword gives sharpness.
	 */
	void putPointySwordAndBooks(int books) {
		put(new ItemStack(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_POINTY.get()), new ItemStack(item("minecraft:diamond_sword")), new ItemStack(Items.BOOK, books));
	}

	List<String> drawn(int mouseX, int mouseY) {
		// Renders the current screen and returns each recorded draw call as a string.
		GuiGraphics graphics = new GuiGraphics();
		game.minecraft.screen.render(graphics, mouseX, mouseY, 0);
		return graphics.drawn();
	}

	@Test
	void templateInAnInventoryGetsItsEnchantDataOnce() {
		ItemStack pointy = new ItemStack(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_POINTY.get());
		ItemStack arachnid = new ItemStack(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_ARACHNID_PROFICIENT.get());
		// One stack sits in the hotbar and one in the main inventory, so one tick must cover both
		// places.
		game.serverPlayer.getInventory().setItem(0, pointy);
		game.serverPlayer.getInventory().setItem(20, arachnid);
		game.tick();
		CompoundTag data = pointy.get(DataComponents.CUSTOM_DATA).copyTag();
		// The comma-separated fields begin with an enchantable tag and an enchantment id; the
		// third is the max level, 5 for sharpness and 4 for piercing.
		assertEquals("minecraft:enchantable/sharp_weapon,minecraft:sharpness,5,15", data.getString("enchant1"));
		assertEquals("minecraft:enchantable/crossbow,minecraft:piercing,4,15", data.getString("enchant4"));
		assertEquals("minecraft:enchantable/weapon,minecraft:bane_of_arthropods,5,10", arachnid.get(DataComponents.CUSTOM_DATA).copyTag().getString("enchant1"));
		// After a changed entry, a further tick leaves it as it is, so the data is written only
		// once.
		CustomData.update(DataComponents.CUSTOM_DATA, pointy, tag -> tag.putString("enchant2", "changed"));
		game.tick();
		assertEquals("changed", pointy.get(DataComponents.CUSTOM_DATA).copyTag().getString("enchant2"));
	}

	@Test
	void rightClickOpensMenuAndScreenAndBothSidesKnowTheBookshelfPower() {
		// A shelf beside the table and one two blocks up lie outside the ring; power reads 32, so
		// only the ring's shelves count.
		game.place(table.offset(1, 0, 0), Blocks.BOOKSHELF);
		game.place(table.offset(2, 2, 0), Blocks.BOOKSHELF);
		assertInstanceOf(EnchantsmithingGUIScreen.class, open(32));
		assertInstanceOf(EnchantsmithingGUIMenu.class, game.serverPlayer.containerMenu);
		assertInstanceOf(EnchantsmithingGUIMenu.class, game.player.containerMenu);
		// Opening stores the same power on both sides.
		assertEquals(32, game.serverLevel.getBlockEntity(table).getPersistentData().getDouble("enchant_power"));
		assertEquals(32, game.clientLevel.getBlockEntity(table).getPersistentData().getDouble("enchant_power"));
	}

	@Test
	void slotsTakeOnlyTheirItemsAutomationTakesNothingAndSavingKeepsTheStacks() {
		open(0);
		AbstractContainerMenu menu = game.serverPlayer.containerMenu;
		ItemStack template = new ItemStack(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_HOLY.get());
		ItemStack sword = new ItemStack(item("minecraft:diamond_sword"));
		ItemStack book = new ItemStack(Items.BOOK);
		// Slot 0 takes only a filled template; the empty template is refused like the sword and
		// the book.
		assertEquals(List.of(true, false, false, false), List.of(menu.getSlot(0).mayPlace(template), menu.getSlot(0).mayPlace(sword), menu.getSlot(0).mayPlace(book),
				menu.getSlot(0).mayPlace(new ItemStack(EnchantingTemplatesModItems.EMPTY_ENCHANTING_TEMPLATE.get()))));
		assertEquals(List.of(false, true, false), List.of(menu.getSlot(1).mayPlace(template), menu.getSlot(1).mayPlace(sword), menu.getSlot(1).mayPlace(book)));
		assertEquals(List.of(false, false, true), List.of(menu.getSlot(2).mayPlace(template), menu.getSlot(2).mayPlace(sword), menu.getSlot(2).mayPlace(book)));

		sword.enchant(enchantment("minecraft:smite"), 2);
		// Given in reverse order, each stack still lands in its own slot, because shift-click
		// picks the first slot whose mayPlace accepts it.
		put(new ItemStack(Items.BOOK, 5), sword, template);
		assertEquals(List.of(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_HOLY.get(), item("minecraft:diamond_sword"), Items.BOOK), List.of(menu.getSlot(0).getItem().getItem(), menu.getSlot(1).getItem().getItem(), menu.getSlot(2).getItem().getItem()));
		assertEquals(5, game.player.containerMenu.getSlot(2).getItem().getCount());

		EnchantsmithingTableBlockEntity saved = (EnchantsmithingTableBlockEntity) game.serverLevel.getBlockEntity(table);
		// The book slot gives nothing out through the bottom face.
		assertFalse(saved.canTakeItemThroughFace(2, saved.getItem(2), Direction.DOWN));
		// A save-and-load round trip must keep the tool's enchantment, the book count and the
		// template's components.
		EnchantsmithingTableBlockEntity loaded = new EnchantsmithingTableBlockEntity(table, saved.getBlockState());
		loaded.loadWithComponents(saved.saveWithFullMetadata(game.serverLevel.registryAccess()), game.serverLevel.registryAccess());
		assertEquals(2, loaded.getItem(1).getEnchantmentLevel(enchantment("minecraft:smite")));
		assertEquals(5, loaded.getItem(2).getCount());
		assertTrue(ItemStack.isSameItemSameComponents(saved.getItem(0), loaded.getItem(0)));

		// Shift-click from the tool slot searches the inventory from the end. The hotbar is empty
		// after put, so the sword lands in hotbar slot 8.
		menu.quickMoveStack(game.serverPlayer, 1);
		assertTrue(menu.getSlot(1).getItem().isEmpty());
		assertEquals(item("minecraft:diamond_sword"), game.serverPlayer.getInventory().getItem(8).getItem());
	}

	@Test
	void screenShowsHintsRowsColouredByLevelsAndPowerThePowerBarAndClosesOnEscape() {
		// Twelve shelves give power 12; 3 levels make rows 1 to 3 affordable.
		EnchantsmithingGUIScreen screen = open(12);
		game.serverPlayer.experienceLevel = 3;
		// With no stacks, hovering over the tool slot at LEFT + 41, TOP + 43 shows its hint icon
		// and tooltip.
		List<String> empty = drawn(LEFT + 45, TOP + 47);
		assertTrue(empty.contains("blit enchanting_templates:textures/screens/tool_here.png at " + (LEFT + 41) + "," + (TOP + 43) + " uv 0,0 size 16x16 of 16x16"));
		assertTrue(empty.contains("tooltip Put a tool here at " + (LEFT + 45) + "," + (TOP + 47)));
		assertTrue(empty.stream().anyMatch(line -> line.contains("book_here.png")) && empty.stream().anyMatch(line -> line.contains("enchanting_template_here.png")));

		putPointySwordAndBooks(1);
		List<String> rows = drawn(0, 0);
		// Sharpness has books 15 and max level 5. Row 1 needs floor(15 / 5 × 1) = 3 and row 4
		// needs 12, both §1 at power 12; row 5 needs 15, so it is §4. A 3-level cost is §2 and a
		// 4-level cost is §4.
		for (String text : List.of("§1Sharpness at 62,4", "§21 LVL (7 XP) at 62,14", "§13 at 155,14", "§1Sharpness 3 at 62,42", "§23 LVLs (27 XP) at 62,52", "§44 LVLs (40 XP) at 62,71",
				"§112 at 155,71", "§1Sharpness 5 at 62,80", "§415 at 155,90", "12 at 190,5"))
			assertTrue(rows.contains("text " + text + " color -12829636"), text);
		// Power 12 is stage 3, so the strip is cut at v = 3 × 80 = 240 from the 8×400 texture.
		assertTrue(rows.contains("blit enchanting_templates:textures/screens/bookshelves.png at " + (LEFT + 178) + "," + (TOP + 11) + " uv 0,240 size 8x80 of 8x400"));
		// Once the stacks are in, the hint icons give way to three slot frames.
		assertEquals(3, rows.stream().filter(line -> line.contains("enchantsmithing_slot.png")).count());
		assertFalse(rows.stream().anyMatch(line -> line.contains("tool_here.png") || line.contains("experience_questionmark.png")));

		// Key 256 is Escape; it closes the screen and the server's menu.
		screen.keyPressed(256, 0, 0);
		assertNull(game.minecraft.screen);
		assertNull(game.serverPlayer.containerMenu);
	}

	@Test
	void clickingAnEnabledRowEnchantsOnBothSidesUsesABookAndPaysLevelsUnlessCreative() {
		// Fifteen shelves give power 15, which covers every sharpness row.
		EnchantsmithingGUIScreen screen = open(15);
		game.serverPlayer.experienceLevel = 10;
		putPointySwordAndBooks(3);
		// Row buttons stand 19 pixels apart from TOP + 3, so 19 × 2 hits row 3.
		screen.mouseClicked(LEFT + 70, TOP + 3 + 19 * 2 + 5, 0);
		game.tick();
		assertEquals(3, game.serverPlayer.containerMenu.getSlot(1).getItem().getEnchantmentLevel(enchantment("minecraft:sharpness")));
		assertEquals(3, game.player.containerMenu.getSlot(1).getItem().getEnchantmentLevel(enchantment("minecraft:sharpness")));
		// Row 3 costs 3 levels, so 10 − 3 = 7; one of the three books is used and the template
		// stays.
		assertEquals(7, game.serverPlayer.experienceLevel);
		assertEquals(2, game.serverPlayer.containerMenu.getSlot(2).getItem().getCount());
		assertEquals(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_POINTY.get(), game.serverPlayer.containerMenu.getSlot(0).getItem().getItem());

		// With 2 levels, the click on row 4 is refused: the enchantment and the book count stay
		// the same.
		game.serverPlayer.experienceLevel = 2;
		game.tick();
		screen.mouseClicked(LEFT + 70, TOP + 3 + 19 * 3 + 5, 0);
		game.tick();
		assertEquals(3, game.serverPlayer.containerMenu.getSlot(1).getItem().getEnchantmentLevel(enchantment("minecraft:sharpness")));
		assertEquals(2, game.serverPlayer.containerMenu.getSlot(2).getItem().getCount());

		// Creative skips both the level check and the cost: row 5 gives sharpness its max, 5,
		// while the level stays 2.
		game.serverPlayer.setGameMode(GameType.CREATIVE);
		screen.mouseClicked(LEFT + 70, TOP + 3 + 19 * 4 + 5, 0);
		game.tick();
		assertEquals(5, game.serverPlayer.containerMenu.getSlot(1).getItem().getEnchantmentLevel(enchantment("minecraft:sharpness")));
		assertEquals(2, game.serverPlayer.experienceLevel);
	}

	@Test
	@SuppressWarnings("unchecked")
	void jeiShowsTheRecipesWithTheTableAndDrawsTheBookshelfNumberAndTooltips() {
		IRecipeCategory<EnchantsmithingRecipe> category = (IRecipeCategory<EnchantsmithingRecipe>) game.jei.categories.get(0);
		assertEquals(EnchantingTemplatesModJeiPlugin.Enchantsmithing_Type, category.getRecipeType());
		// The same 36 recipes that LoadingTest counts, all in this category, with the table as the
		// catalyst.
		assertEquals(36, game.jei.recipes.get(category.getRecipeType()).size());
		assertEquals(EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get().asItem(), game.jei.catalysts.get(category.getRecipeType()).get(0).getItem());
		EnchantsmithingRecipe recipe = (EnchantsmithingRecipe) game.jei.recipes.get(category.getRecipeType()).stream()
				.filter(each -> ((EnchantsmithingRecipe) each).strings().contains("enchant:minecraft:sharpness")).findFirst().orElseThrow();

		Jei.Layout layout = new Jei.Layout();
		category.setRecipe(layout, recipe, null);
		assertEquals("INPUT 5,36 [1 enchanting_templates:enchanting_template_pointy]", slot(layout.slots.get(0)));
		// The tool slot lists every item the second ingredient accepts, here a sword and an axe.
		assertEquals("INPUT 41,36 [1 minecraft:diamond_sword, 1 minecraft:diamond_axe]", slot(layout.slots.get(1)));
		assertEquals("OUTPUT 0,1500 [1 minecraft:enchanted_book]", slot(layout.slots.get(2)));

		GuiGraphics graphics = new GuiGraphics();
		category.draw(recipe, null, graphics, 0, 0);
		// The drawn 15 is the sharpness recipe's "books:" value.
		assertTrue(graphics.drawn().contains("text 15 at 77,14 color -12829636"));
		assertTrue(graphics.drawn().contains("blit enchanting_templates:textures/screens/bookshelves.png at 64,4 uv 0,-1 size 8x80 of 8x400"));
		// Tooltips depend on the pointer: the bookshelf number area, the book output area, or
		// nothing at 50,50.
		assertEquals(List.of("bookshelf power needed", "for max lvl"), tooltip(category, recipe, 80, 20));
		assertEquals(List.of("§eEnchanted Book", "§7Sharpness", "§blvls: 1-5"), tooltip(category, recipe, 30, 70));
		assertEquals(List.of(), tooltip(category, recipe, 50, 50));
	}

	static String slot(Jei.SlotView slot) {
		return slot.role() + " " + slot.x() + "," + slot.y() + " " + slot.items();
	}

	/**
	 * Collects the category's tooltip lines for one pointer position.
	 */
	static List<String> tooltip(IRecipeCategory<EnchantsmithingRecipe> category, EnchantsmithingRecipe recipe, double x, double y) {
		Jei.Tooltip tooltip = new Jei.Tooltip();
		category.getTooltip(tooltip, recipe, null, x, y);
		return tooltip.lines;
	}
}
