package net.mcreator.enchantingtemplates.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * What the rows of the enchantsmithing screen share, as Enchant1BookProcedure and
 * Enchant1trueProcedure work it out for row 1.
 */
public class EnchantsmithingRowProcedure {
	/**
	 * The first recipe whose two ingredients match menu slots 0 and 1, or null.
	 */
	public static EnchantsmithingRecipe recipe(LevelAccessor world, Entity entity) {
		if (world instanceof Level _level && entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) {
			for (RecipeHolder<EnchantsmithingRecipe> holder : _level.getRecipeManager().getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE)) {
				if (holder.value().getIngredients().get(0).test(_menu.getSlots().get(0).getItem()) && holder.value().getIngredients().get(1).test(_menu.getSlots().get(1).getItem()))
					return holder.value();
			}
		}
		return null;
	}

	/**
	 * The text after the first colon of the recipe's first "<key>:" entry, or "".
	 */
	public static String value(EnchantsmithingRecipe recipe, String key) {
		for (String entry : recipe.strings()) {
			if (entry.startsWith(key + ":"))
				return entry.substring(entry.indexOf(":") + 1);
		}
		return "";
	}

	/**
	 * Throws when the "enchant:" id names no registered enchantment.
	 */
	public static Holder<Enchantment> enchantment(LevelAccessor world, EnchantsmithingRecipe recipe) {
		return world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(value(recipe, "enchant"))));
	}

	/**
	 * The bookshelf power row N needs: floor(books / max level × N), and the full "books:" value
	 * for row 5. A value that isn't a number counts as 0.
	 */
	public static double booksNeeded(LevelAccessor world, EnchantsmithingRecipe recipe, int row) {
		double books = 0;
		try {
			books = Double.parseDouble(value(recipe, "books").trim());
		} catch (NumberFormatException e) {
		}
		return row == 5 ? books : Math.floor(books / enchantment(world, recipe).value().getMaxLevel() * row);
	}

	/**
	 * The table's stored "enchant_power"; -1 where no block entity stands.
	 */
	public static double power(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		return blockEntity == null ? -1 : blockEntity.getPersistentData().getDouble("enchant_power");
	}

	/**
	 * Row N's needed power as a whole number, §1 when the table has it and §4 otherwise.
	 */
	public static String bookText(LevelAccessor world, double x, double y, double z, Entity entity, int row) {
		if (entity == null)
			return "";
		EnchantsmithingRecipe recipe = recipe(world, entity);
		double books = recipe == null ? 0 : booksNeeded(world, recipe, row);
		return (power(world, x, y, z) >= books ? "§1" : "§4") + new DecimalFormat("##").format(books);
	}

	/**
	 * Row N can be clicked when the player has N levels or is in creative, a recipe with a non-air
	 * last result and a "books:" entry matches, slot 2 holds a book, the enchantment reaches level N
	 * and the table the power row N needs.
	 */
	public static boolean rowTrue(LevelAccessor world, double x, double y, double z, Entity entity, int row) {
		if (!(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) || _plr.experienceLevel < row && !_plr.isCreative())
			return false;
		EnchantsmithingRecipe recipe = recipe(world, entity);
		if (recipe == null || recipe.getResultItems().isEmpty() || value(recipe, "books").isEmpty())
			return false;
		ItemStack result = recipe.getResultItems().get(recipe.getResultItems().size() - 1);
		return !result.isEmpty() && _menu.getSlots().get(2).getItem().getItem() == Items.BOOK && enchantment(world, recipe).value().getMaxLevel() >= row
				&& power(world, x, y, z) >= booksNeeded(world, recipe, row);
	}
}
