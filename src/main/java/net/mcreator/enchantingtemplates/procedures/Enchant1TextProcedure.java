/*
 * Finds the first enchantsmithing recipe whose ingredients accept menu slots 0 and 1. It then
 * returns the translated name of the enchantment in that recipe's "enchant:" entry, prefixed "§1"
 * and shortened when long.
 */
package net.mcreator.enchantingtemplates.procedures;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Enchant1TextProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";

		String Enchant = "";

		// When the world is not a Level, or no recipe matches, Enchant stays "" and the result is
		// just "§1".
		if (world instanceof Level _lvl) {
			RecipeManager recipeManager = _lvl.getRecipeManager();
			List<EnchantsmithingRecipe> recipes = recipeManager
					.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE)
					.stream()
					.map(RecipeHolder::value)
					.collect(Collectors.toList());
			recipeLoop:
			for (EnchantsmithingRecipe singleRecipe : recipes) {
				List<Ingredient> recipeInputs = singleRecipe.getIngredients();
				if (recipeInputs.get(0).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu ? _menu.getSlots().get((0)).getItem() : ItemStack.EMPTY))
						&& recipeInputs.get(1).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu ? _menu.getSlots().get((1)).getItem() : ItemStack.EMPTY))) {
					Iterator<String> iterator = singleRecipe.strings().iterator();

					String entry;
					do {
						if (!iterator.hasNext()) {
							// A matching recipe without an "enchant:" entry ends the whole search,
							// and later recipes are not tried.
							break recipeLoop;
						}

						entry = iterator.next();
					} while (!entry.startsWith("enchant:"));

					// Colons in the id become dots, so "enchant:minecraft:sharpness" yields the
					// key "enchantment.minecraft.sharpness".
					Enchant = Component.translatable("enchantment." + entry.substring(entry.indexOf(":", 0) + 1).replaceAll(":", ".")).getString();
					break;
				}
			}
		}

		// Names of 20 or more characters keep their first 19 plus "..". For example, a
		// 22-character name becomes 21 characters, while a 19-character name is kept whole.
		return "§1" + (Enchant.length() >= 20 ? Enchant.substring(0, 19) + ".." : Enchant);
	}
}
