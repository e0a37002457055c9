/*
 * Tells whether a description can be shown for the recipe that matches slots 0 and 1 of the
 * player's open menu. The matching recipe must give a non-air result. Its "enchant:" id must also
 * have a translated ".desc" entry. Only the first matching recipe is examined.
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
import net.minecraft.world.level.block.Blocks;

public class EnchantDescriptionTrueProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		
		if (entity == null)
			return false;
		String Enchant = "";
		ItemStack result = ItemStack.EMPTY;

		if (world instanceof Level _lvl) {
			RecipeManager recipeManager = _lvl.getRecipeManager();

			List<EnchantsmithingRecipe> recipes = recipeManager.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());

			recipeLoop: for (EnchantsmithingRecipe recipe : recipes) {
				List<Ingredient> ingredients = recipe.getIngredients();
				// Ingredient 0 is checked against slot 0 and ingredient 1 against slot 1; a
				// non-player or other menu supplies empty stacks.
				if (ingredients.get(0).test(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get(0).getItem() : ItemStack.EMPTY)
						&& ingredients.get(1).test(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(1).getItem() : ItemStack.EMPTY)) {
					for (ItemStack itemstack : recipe.getResultItems()) {
						result = itemstack.copy();
					}
					// An air result skips the description lookup, so Enchant stays empty and the
					// final check fails on the result instead.
					if (result.getItem() != Blocks.AIR.asItem()) {
						for (String entry : recipe.strings()) {
							// The id after the first colon has its colons swapped for dots, giving
							// keys such as "enchantment.minecraft.mending.desc".
							if (entry.startsWith("enchant:")) {
								Enchant = Component.translatable("enchantment."
										+ entry.substring(entry.indexOf(":", 0) + 1)
												.replaceAll(":", ".")
										+ ".desc").getString();
								break recipeLoop;
							}
						}
					}
					// only the first matching recipe is considered
					break;
				}
			}
		}

		// A missing translation makes getString return the key, which still contains ".desc", so
		// this is true only when the translation exists and the result is not air.
		return result.getItem() != Blocks.AIR.asItem() && !Enchant.contains(".desc");
	}
}
