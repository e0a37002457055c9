/*
 * Plugs the mod's recipes into JEI: it registers one category, fills it with every recipe of the
 * enchantsmithing recipe type read from the client level, and marks the enchantsmithing table as
 * the block that performs them. The shared RecipeType field is what ties the recipe list and the
 * catalyst to that one category.
 */
package net.mcreator.enchantingtemplates.init;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class EnchantingTemplatesModJeiPlugin implements IModPlugin {
	/**
	 * Pairs the category's UID with the recipe class; both the recipe and the catalyst
	 * registration below pass this same object.
	 */
	public static RecipeType<EnchantsmithingRecipe> Enchantsmithing_Type = new RecipeType<>(EnchantsmithingRecipeCategory.UID, EnchantsmithingRecipe.class);

	@Override
	public ResourceLocation getPluginUid() {
		return ResourceLocation.parse("enchanting_templates:jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new EnchantsmithingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Throws NullPointerException if the client has no level loaded, because the recipes are
		// read from that level's recipe manager.
		RecipeManager recipeManager = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();
		// Unwraps each RecipeHolder so JEI receives the bare recipe objects rather than their
		// holders.
		List<EnchantsmithingRecipe> EnchantsmithingRecipes = recipeManager.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(EnchantingTemplatesModJeiPlugin.Enchantsmithing_Type, EnchantsmithingRecipes);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		registration.addRecipeCatalyst(new ItemStack(EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get().asItem()), EnchantingTemplatesModJeiPlugin.Enchantsmithing_Type);
	}
}
