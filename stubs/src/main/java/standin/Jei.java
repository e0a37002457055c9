// Stand-in for JEI's runtime (not the real JEI): runs the @JeiPlugin plugins once a client level exists and
// keeps their categories, recipes and catalysts; Layout and Tooltip record what a recipe view would show.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class Jei implements IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper, IRecipeRegistration, IRecipeCatalystRegistration {
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();
	public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

	/**
	 * Only these three plugin hooks run, in this order; JEI also calls others, such as
	 * registerItemSubtypes and registerGuiHandlers, which this stub never calls.
	 */
	Jei(List<IModPlugin> plugins) {
		plugins.forEach(plugin -> plugin.registerCategories(this));
		plugins.forEach(plugin -> plugin.registerRecipes(this));
		plugins.forEach(plugin -> plugin.registerRecipeCatalysts(this));
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		categories.addAll(List.of(recipeCategories));
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
		return drawable(width, height, (guiGraphics, x, y) -> guiGraphics.blit(resourceLocation, x, y, u, v, width, height, 256, 256));
	}

	@Override
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		// Any ingredient is cast to ItemStack, so a non-item ingredient such as a fluid throws
		// ClassCastException here, whereas JEI draws every registered ingredient type.
		return drawable(16, 16, (guiGraphics, x, y) -> guiGraphics.renderItem((ItemStack) ingredient, x, y));
	}

	private interface Draw {
		void draw(GuiGraphics guiGraphics, int x, int y);
	}

	private static IDrawable drawable(int width, int height, Draw draw) {
		return new IDrawable() {
			@Override
			public int getWidth() {
				return width;
			}

			@Override
			public int getHeight() {
				return height;
			}

			@Override
			public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
				draw.draw(guiGraphics, xOffset, yOffset);
			}
		};
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
		this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
	}

	@Override
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> recipeType : recipeTypes)
			catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(ingredient);
	}

	public static final class Layout implements IRecipeLayoutBuilder {
		public final List<SlotView> slots = new ArrayList<>();

		@Override
		public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
			SlotView slot = new SlotView(role, x, y, new ArrayList<>());
			slots.add(slot);
			return slot;
		}
	}

	public record SlotView(RecipeIngredientRole role, int x, int y, List<ItemStack> items) implements IRecipeSlotBuilder {
		@Override
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			items.addAll(List.of(ingredient.getItems()));
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
			items.add(itemStack);
			return this;
		}
	}

	public static final class Tooltip implements ITooltipBuilder {
		public final List<String> lines = new ArrayList<>();

		@Override
		public void add(FormattedText formattedText) {
			// Only the plain string is kept, so styling is dropped, unlike JEI, which keeps the
			// text components themselves.
			lines.add(formattedText.getString());
		}

		@Override
		public void addAll(Collection<? extends FormattedText> components) {
			components.forEach(this::add);
		}
	}
}
