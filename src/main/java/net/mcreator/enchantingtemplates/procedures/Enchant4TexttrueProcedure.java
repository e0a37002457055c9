/*
 * Decides whether the enchantment tied to the recipe that matches the open menu can reach level 4.
 * Every enchantsmithing recipe in the level's recipe manager is scanned, and ingredients 0 and 1
 * are tested against slots 0 and 1 of the player's menu. From the first match it takes the result
 * item and the id that follows "enchant:". It then looks that id up in the enchantment registry
 * and compares the maximum level with 4.
 */
package net.mcreator.enchantingtemplates.procedures;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Enchant4TexttrueProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {

		if (entity == null)
			return false;
		ItemStack result = ItemStack.EMPTY;
		String Enchant = "";
		if (world instanceof Level _lvl) {
			RecipeManager recipeManager = _lvl.getRecipeManager();

			List<EnchantsmithingRecipe> recipes = recipeManager.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());

			recipeLoop: for (EnchantsmithingRecipe recipe : recipes) {
				List<Ingredient> ingredients = recipe.getIngredients();
				// Slots are read only when the entity is a player whose open menu implements
				// MenuAccessor; otherwise an empty stack is tested against both ingredients.
				if (ingredients.get(0).test(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get(0).getItem() : ItemStack.EMPTY)
						&& ingredients.get(1).test(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(1).getItem() : ItemStack.EMPTY)) {
					// A copy of each result is taken in turn, so the last one wins; an empty
					// result list leaves result empty.
					for (ItemStack itemstack : recipe.getResultItems()) {
						result = itemstack.copy();
					}
					for (String entry : recipe.strings()) {
						if (entry.startsWith("enchant:")) {
							// Cuts at the first colon only, so "enchant:minecraft:sharpness"
							// yields "minecraft:sharpness".
							Enchant = entry.substring(entry.indexOf(":", 0) + 1);

							break recipeLoop;
						}
					}
					// only the first matching recipe is considered
					break;
				}
			}
		}

		// With no matching recipe, result stays empty, and its item is air, so the && skips the
		// registry lookup; lookupOrThrow and getOrThrow throw when the registry or id is absent.
		return result.getItem() != Blocks.AIR.asItem() && world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(Enchant))).value().getMaxLevel() >= 4;
	}
}
