/*
 * Reports whether menu slots 0 and 1 match an enchantsmithing recipe that has a non-air result. It
 * checks only the first recipe whose two ingredients accept those slots.
 */
package net.mcreator.enchantingtemplates.procedures;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Enchant1TexttrueProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;

		// Remains EMPTY when the world is not a Level, the entity is not a player in a
		// MenuAccessor menu, or nothing matches, and each of these gives false.
		ItemStack result = ItemStack.EMPTY;

	     if (world instanceof Level _lvl) {
	         RecipeManager recipeManager = _lvl.getRecipeManager();
	         List<EnchantsmithingRecipe> recipes = recipeManager
	                 .getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE)
	                 .stream()
	                 .map(RecipeHolder::value)
	                 .collect(Collectors.toList());
	         for (EnchantsmithingRecipe singleRecipe : recipes) {
	             List<Ingredient> recipeInputs = singleRecipe.getIngredients();
	             if (recipeInputs.get(0).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu ? _menu.getSlots().get((0)).getItem() : ItemStack.EMPTY))
	            	&& recipeInputs.get(1).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu ? _menu.getSlots().get((1)).getItem() : ItemStack.EMPTY))) {
	                 // Each iteration overwrites result, so only a copy of the last result item is
	                 // kept. An empty result list leaves EMPTY.
	                 for (ItemStack recipeOutput : singleRecipe.getResultItems()) {
	                     result = recipeOutput.copy();
	                 }
	                 // Stops at the first matching recipe even when its result is air, so later
	                 // recipes are never consulted.
	                 break;
	             }
	         }
	     }

		// ItemStack.EMPTY reports air as its item, so an unmatched search compares equal and
		// returns false.
		return result.getItem() != Blocks.AIR.asItem();
	}
}
