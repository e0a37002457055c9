/*
 * Produces the grey description text for the enchantment of the first recipe whose ingredients
 * accept slots 0 and 1 of the player's open menu. The id after "enchant:" has its colons turned
 * into dots and is wrapped as "enchantment.<id>.desc" to form a translation key. The translated
 * string is prefixed with colour code 7.
 */
package net.mcreator.enchantingtemplates.procedures;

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

public class EnchantDescriptionProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String Enchant = "";
		if (world instanceof Level _lvl) {
			RecipeManager recipeManager = _lvl.getRecipeManager();

			List<EnchantsmithingRecipe> recipes = recipeManager.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());

			recipeLoop: for (EnchantsmithingRecipe recipe : recipes) {
				List<Ingredient> ingredients = recipe.getIngredients();
				if (ingredients.get(0).test(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get(0).getItem() : ItemStack.EMPTY)
						&& ingredients.get(1).test(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(1).getItem() : ItemStack.EMPTY)) {
					for (String entry : recipe.strings()) {
						if (entry.startsWith("enchant:")) {
							// "enchant:minecraft:mending" gives the key
							// "enchantment.minecraft.mending.desc"; getString falls back to the
							// key itself when no translation exists.
							Enchant = Component.translatable("enchantment."
									+ entry.substring(entry.indexOf(":", 0) + 1).replaceAll(":", ".") + ".desc").getString();
							break recipeLoop;
						}
					}
					// only the first matching recipe is considered
					break;
				}
			}
		}
		// With no match Enchant stays empty, so only the colour code is returned.
		return "\u00A77" + Enchant;
	}
}
