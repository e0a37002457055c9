/*
 * Checks what starting the game leaves behind for the mod. The registrations must land under the
 * enchanting_templates namespace, and the creative tab must list the items in a fixed order.
 * Recipes must load from data and come through the trip to the client intact, and the table's
 * model layer must build. The class starts one game, and every test shares it. Each test only
 * reads registries and the recipe, payload, screen and layer tables that loading filled, so one
 * shared start is enough.
 */
package net.mcreator.enchantingtemplates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Arrays;
import java.util.List;

import net.mcreator.enchantingtemplates.block.entity.EnchantsmithingTableBlockEntity;
import net.mcreator.enchantingtemplates.client.model.Modelenchantsmithing_table_Converted;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModBlockEntities;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModBlocks;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModTabs;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateWebProficientItem;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.mcreator.enchantingtemplates.network.EnchantsmithingGUIButtonMessage;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import org.junit.jupiter.api.Test;
import standin.Game;

/**
 * The mod as the loader and the data packs load it: registrations, creative tab, recipes, model layer.
 */
class LoadingTest {
	/**
	 * Started once for the class, so every test reads the same registries and Game tables.
	 */
	private static final Game GAME = Game.start();

	/**
	 * Builds ids in the mod's namespace, e.g. id("enchantsmithing") becomes
	 * enchanting_templates:enchantsmithing.
	 */
	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("enchanting_templates", path);
	}

	@Test
	void loadingRegistersBlockItemsTabMenuRecipeTypePayloadScreenAndLayer() {
		// The block registered under the id must be the same object the holder hands out.
		assertEquals(EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get(), BuiltInRegistries.BLOCK.get(id("enchantsmithing_table")));
		// Creating a block entity at the origin from the table's default state shows that the type
		// was registered for the table and builds the mod's own class.
		assertInstanceOf(EnchantsmithingTableBlockEntity.class, EnchantingTemplatesModBlockEntities.ENCHANTSMITHING_TABLE.get().create(BlockPos.containing(0, 0, 0), EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get().defaultBlockState()));
		// Counts every item in the namespace; 18 equals the length of the creative tab list
		// checked below, so adding an item means updating both.
		assertEquals(18, ((MappedRegistry<Item>) BuiltInRegistries.ITEM).holders().stream().filter(item -> item.key().location().getNamespace().equals("enchanting_templates")).count());
		assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id("enchantsmithing_table")));
		// The arachnid id is served by the web-named item class, so item ids and class names need
		// not match.
		assertInstanceOf(EnchantingTemplateWebProficientItem.class, BuiltInRegistries.ITEM.get(id("enchanting_template_arachnid_proficient")));
		assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(id("enchanting_templates")));
		assertEquals(EnchantingTemplatesModMenus.ENCHANTSMITHING_GUI.get(), BuiltInRegistries.MENU.get(id("enchantsmithing_gui")));
		assertEquals(EnchantsmithingRecipe.Type.INSTANCE, BuiltInRegistries.RECIPE_TYPE.get(id("enchantsmithing")));
		assertEquals(EnchantsmithingRecipe.Serializer.INSTANCE, BuiltInRegistries.RECIPE_SERIALIZER.get(id("enchantsmithing")));
		// An entry in each Game table shows that the button payload, the menu's screen and the
		// table model's layer were all registered during start.
		assertNotNull(Game.PAYLOADS.get(EnchantsmithingGUIButtonMessage.TYPE));
		assertNotNull(Game.SCREENS.get(EnchantingTemplatesModMenus.ENCHANTSMITHING_GUI.get()));
		assertNotNull(Game.LAYERS.get(Modelenchantsmithing_table_Converted.LAYER_LOCATION));
	}

	@Test
	void creativeTabShowsTableThenTheSeventeenItemsInOrderUnderItsTitle() {
		CreativeModeTab tab = EnchantingTemplatesModTabs.ENCHANTING_TEMPLATES.get();
		assertEquals("Enchanting Templates", tab.getDisplayName().getString());
		// Maps each shown stack to the path of its item id, so the order compares as plain
		// strings: the table first, then the empty template, then sixteen templates.
		List<String> shown = tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
		assertEquals(List.of("enchantsmithing_table", "empty_enchanting_template", "enchanting_template_pricky", "enchanting_template_loyalty", "enchanting_template_mending",
				"enchanting_template_water_proficient", "enchanting_template_lucky", "enchanting_template_pointy", "enchanting_template_sharp", "enchanting_template_holy",
				"enchanting_template_channeling", "enchanting_template_ocean_proficient", "enchanting_template_silk_proficient", "enchanting_template_arachnid_proficient",
				"enchanting_template_fire_proficient", "enchanting_template_frost_walker", "enchanting_template_soul_proficient", "enchanting_template_unbreaking"), shown);
	}

	@Test
	void recipesLoadThroughTheCodecAndCrossToTheClientUnchanged() {
		// The same 36 that TablePlayTest's JEI check expects for the enchantsmithing category.
		assertEquals(36, Game.RECIPES.size());
		RecipeHolder<?> holder = Game.RECIPES.stream().filter(recipe -> recipe.id().equals(id("pricky_knockback"))).findFirst().orElseThrow();
		EnchantsmithingRecipe recipe = (EnchantsmithingRecipe) holder.value();
		// The entries keep their data order; EnchantsmithingRowProcedure.value splits at the first
		// colon, so "enchant:minecraft:knockback" yields "minecraft:knockback" and "books:5"
		// yields "5".
		assertEquals(List.of("enchant:minecraft:knockback", "books:5"), recipe.strings());
		assertEquals("minecraft:enchanted_book", BuiltInRegistries.ITEM.getKey(recipe.getResultItems().get(0).getItem()).toString());
		// Ingredient 0 is the template and ingredient 1 the tool, matching the menu slots 0 and 1
		// that EnchantsmithingRowProcedure.recipe tests.
		assertEquals(List.of("enchanting_templates:enchanting_template_pricky"), names(recipe.getIngredients().get(0).getItems()));
		assertEquals(List.of("minecraft:diamond_sword"), names(recipe.getIngredients().get(1).getItems()));

		// Sends a fresh holder with the same id through Game's client path; the result is compared
		// field by field, through names, not with equals.
		EnchantsmithingRecipe received = Game.sendToClient(new RecipeHolder<>(holder.id(), recipe)).value();
		assertEquals(recipe.strings(), received.strings());
		assertEquals(names(recipe.getResultItems().toArray(ItemStack[]::new)), names(received.getResultItems().toArray(ItemStack[]::new)));
		// Both ingredients, the template and the tool, must carry the same item lists after the
		// trip.
		for (int i = 0; i < 2; i++)
			assertEquals(names(recipe.getIngredients().get(i).getItems()), names(received.getIngredients().get(i).getItems()));
	}

	/**
	 * Item.toString gives the registry id, e.g. minecraft:diamond_sword, which is what the
	 * assertions compare.
	 */
	private static List<String> names(ItemStack[] stacks) {
		return Arrays.stream(stacks).map(stack -> stack.getItem().toString()).toList();
	}

	@Test
	void tableModelLayerBuildsItsParts() {
		// Calling the supplier builds the layer; the bb_main part must hold two cubes, and the
		// texture must be 64 wide.
		LayerDefinition layer = Game.LAYERS.get(Modelenchantsmithing_table_Converted.LAYER_LOCATION).get();
		assertEquals(2, layer.mesh().getRoot().getChild("bb_main").cubes().getCubes().size());
		assertEquals(64, layer.textureWidth());
	}
}
