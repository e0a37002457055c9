/*
 * Decides whether the level-3 option applies. The first enchantsmithing recipe matching slots 0
 * and 1 of the player's open menu must have a non-air result, and its enchantment must allow level
 * 3 or higher. The scan is the same one the level-3 text procedure uses, but here the "enchant:"
 * entry is read as a registry id instead of a translation key.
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

public class Enchant3TexttrueProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		ItemStack result = ItemStack.EMPTY;
		String Enchant = "";
		if (world instanceof Level _level) {
			RecipeManager rm = _level.getRecipeManager();
			List<EnchantsmithingRecipe> recipes = rm.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
			for (EnchantsmithingRecipe recipe : recipes) {
				List<Ingredient> ingredients = recipe.getIngredients();
				if (ingredients.get(0).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
						&& ingredients.get(1).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)) {
					// Each result item overwrites the previous one, so the last listed result is
					// checked.
					for (ItemStack itemstack : recipe.getResultItems()) {
						result = itemstack.copy();
					}
					for (String entry : recipe.strings()) {
						if (entry.startsWith("enchant:")) {
							Enchant = entry.substring(entry.indexOf(":", 0) + 1);
							break;
						}
					}
					// Stops at the first matching recipe.
					break;
				}
			}
		}
		// The air check comes first and short-circuits. With no matching recipe, result stays
		// empty, so the registry lookup, which throws for an unregistered id, never runs.
		return !(result.getItem() == Blocks.AIR.asItem()) && world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(Enchant))).value().getMaxLevel() >= 3;
	}
}
