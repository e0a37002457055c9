/*
 * Builds the label showing the name and maximum level of the enchantment from the first recipe
 * whose two ingredients match slots 0 and 1 of the player's open menu. The "enchant:" entry gives
 * a registry id, which supplies the maximum level. The same id is then turned into a translation
 * key for the displayed name.
 */
package net.mcreator.enchantingtemplates.procedures;

import java.text.DecimalFormat;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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

public class Enchant5TextProcedure {
	public static String execute(LevelAccessor world, Entity entity) {

		if (entity == null)
			return "";
		String Enchant = "";
		// It stays 0 when nothing matches, so the label then ends in "0".
		double maxLevel = 0;
		if (world instanceof Level _lvl) {
			RecipeManager recipeManager = _lvl.getRecipeManager();

			List<EnchantsmithingRecipe> recipes = recipeManager.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());

			recipeLoop: for (EnchantsmithingRecipe recipe : recipes) {
				List<Ingredient> ingredients = recipe.getIngredients();
				if (ingredients.get(0).test(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get(0).getItem() : ItemStack.EMPTY)
						&& ingredients.get(1).test(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(1).getItem() : ItemStack.EMPTY)) {
					for (String entry : recipe.strings()) {
						if (entry.startsWith("enchant:")) {
							Enchant = entry.substring(entry.indexOf(":", 0) + 1);
							// The lookup needs the raw id, so it must run before the next line
							// replaces Enchant with the translated name.
							maxLevel = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(Enchant))).value().getMaxLevel();
							// "minecraft:sharpness" becomes the key
							// "enchantment.minecraft.sharpness"; replaceAll swaps every colon for
							// a dot.
							Enchant = Component.translatable("enchantment." + Enchant.replaceAll(":", ".")).getString();
							break recipeLoop;
						}
					}
					// only the first matching recipe is considered
					break;
				}
			}
		}
		// Names of 17 or more characters keep their first 16 plus "..", so a 20-character name
		// shows as 18. DecimalFormat("##") prints 5.0 as "5", with no decimals.
		return "\u00A71"
				+ (Enchant.length() >= 17
						? Enchant.substring(0, 16) + ".."
						: Enchant)
				+ " " + new DecimalFormat("##").format(maxLevel);
	}
}
