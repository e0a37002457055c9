/*
 * Builds the bookshelf-power label for the first enchantsmithing recipe whose two ingredients
 * accept menu slots 0 and 1. The recipe's "books:" number is divided by the maximum level of the
 * enchantment named in its "enchant:" entry and floored. The result is then prefixed with "§1"
 * when the block entity at x, y, z stores at least that much "enchant_power", and with "§4"
 * otherwise.
 */
package net.mcreator.enchantingtemplates.procedures;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.entity.BlockEntity;

public class Enchant1BookProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		// Stays 0 when the world is not a Level, no recipe matches, or the matching recipe has no
		// "books:" entry.
		double books = 0.0D;
		double maxLevel = 0.0D;
		String Enchant = "";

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
				// Ingredient 0 must accept slot 0 and ingredient 1 must accept slot 1. The first
				// recipe that passes both ends the search.
				if (recipeInputs.get(0).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu ? _menu.getSlots().get((0)).getItem() : ItemStack.EMPTY))
						&& recipeInputs.get(1).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu ? _menu.getSlots().get((1)).getItem() : ItemStack.EMPTY))) {
					Iterator<String> iterator = singleRecipe.strings().iterator();
					String entry;

					while (iterator.hasNext()) {
						entry = iterator.next();
						if (entry.startsWith("enchant:")) {
							Enchant = entry.substring(entry.indexOf(":", 0) + 1);
							break;
						}
					}

        	       	// Enchant must name a registered enchantment, or lookup through getOrThrow
        	       	// throws.
        	       	maxLevel = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(Enchant))).value().getMaxLevel();

					// A fresh iterator is needed because the first scan stopped at "enchant:", and
					// a "books:" entry placed before it would otherwise be missed.
					iterator = singleRecipe.strings().iterator();

					// Without a "books:" entry the required count stays 0
					do {
						if (!iterator.hasNext()) {
							break recipeLoop;
						}

						entry = iterator.next();
					} while (!entry.startsWith("books:"));

					// A value that cannot be parsed becomes 0. For example, "books:15" with max
					// level 3 gives floor(5.0) = 5, and with max level 4 gives floor(3.75) = 3.
					books = Math.floor(new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(entry.substring(entry.indexOf(":", 0) + 1)) / maxLevel);

					break;
				}
			}
		}

        // DecimalFormat("##") prints a whole number, so 5.0 becomes "5". With no block entity the
        // power is -1, so even a requirement of 0 gets "§4".
        return (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") >= books ? "§1" : "§4")+(new DecimalFormat("##")).format(books);
	}

    /**
     * Returns -1 when there is no block entity at pos. A missing tag reads as 0 from the
     * persistent data.
     */
    private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
        double _value = -1;
		BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity != null) {
            _value = blockEntity.getPersistentData().getDouble(tag);
        }
        return _value;
    }
}
