/*
 * Builds the display name for the level-2 option from the first enchantsmithing recipe whose first
 * two ingredients match slots 0 and 1 of the player's open menu. The id in that recipe's
 * "enchant:" entry is turned into a translation key, and the translated name is shortened to fit.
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

public class Enchant2TextProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String Enchant = "";
		if (world instanceof Level _level) {
			RecipeManager rm = _level.getRecipeManager();
			List<EnchantsmithingRecipe> recipes = rm.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
			for (EnchantsmithingRecipe recipe : recipes) {
				List<Ingredient> ingredients = recipe.getIngredients();
				// When the open menu is not a MenuAccessor, empty stacks are tested instead.
				if (ingredients.get(0).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
						&& ingredients.get(1).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)) {
					for (String entry : recipe.strings()) {
						if (entry.startsWith("enchant:")) {
							// Colons become dots in the key, so "minecraft:sharpness" gives
							// "enchantment.minecraft.sharpness".
							Enchant = Component.translatable("enchantment." + entry.substring(entry.indexOf(":", 0) + 1).replaceAll(":", ".")).getString();
							break;
						}
					}
					break;
				}
			}
		}
		// A name of 17 or more characters keeps its first 16 plus "..", so a 20-character name
		// shows as 18 characters. A name of 16 characters or fewer is kept whole.
		return "§1" + (Enchant.length() >= 17 ? Enchant.substring(0, 16) + ".." : Enchant) + " 2";
	}
}
