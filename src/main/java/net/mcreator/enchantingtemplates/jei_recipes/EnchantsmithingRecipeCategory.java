/*
 * Describes the JEI category that shows enchantsmithing recipes in a fixed 92 by 86 panel cut from
 * TEXTURE. draw paints the panel, then two animated strips whose frame comes from the client
 * player's tick count, then the bookshelf power taken from the recipe's "books:" entry. getTooltip
 * adds hover text over two rectangles: the power area and the book area. setRecipe places two
 * input slots and one output slot far outside the panel. The Minecraft client handle is captured
 * once and shared by draw and getTooltip, so both need a client player (and, for the book tooltip,
 * a level) to be present.
 */
package net.mcreator.enchantingtemplates.jei_recipes;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModItems;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModJeiPlugin;
import net.mcreator.enchantingtemplates.procedures.BookshelfPowerNeededRecipeProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantsmithingFakeBookProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantsmithingSetTxtBookshelfpowerNeededProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class EnchantsmithingRecipeCategory implements IRecipeCategory<EnchantsmithingRecipe> {

    public final static ResourceLocation UID = ResourceLocation.parse("enchanting_templates:enchantsmithing");
	public final static ResourceLocation TEXTURE = ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing.png");
	private final IDrawable background;
	private final IDrawable icon;
    /**
     * Read in draw and getTooltip for the player's tick count, the font and the level.
     */
    private final Minecraft mc = Minecraft.getInstance();

	public EnchantsmithingRecipeCategory(IGuiHelper helper) {
		// getWidth and getHeight return this drawable's size, so the category layout is always 92
		// by 86.
		background = helper.createDrawable(TEXTURE, 0, 0, 92, 86);
		icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(EnchantingTemplatesModItems.EMPTY_ENCHANTING_TEMPLATE.get()));
	}

	@Override
	public RecipeType<EnchantsmithingRecipe> getRecipeType() {
        return EnchantingTemplatesModJeiPlugin.Enchantsmithing_Type;
	}

	@Override
	public Component getTitle() {
        return Component.literal("Enchantsmithing");
	}

	@Override
	public IDrawable getIcon() {
        return this.icon;
	}

    @Override
    public int getWidth() {
        return this.background.getWidth();
    }

    @Override
    public int getHeight() {
        return this.background.getHeight();
    }

    @Override
    public void draw(EnchantsmithingRecipe recipe, IRecipeSlotsView iRecipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        this.background.draw(guiGraphics);
        
		// A frame lasts 30 ticks. The shelf strip cycles 5 frames of height 80 in an 8 by 400
		// sheet. For example, tickCount 95 gives 95 / 30 = 3, frame 3 % 5 = 3, and v = 80 * 3 - 1
		// = 239.
		int flipBackTime = 30;
		guiGraphics.blit(ResourceLocation.parse("enchanting_templates:textures/screens/bookshelves.png"), 64, 4, 0.0F, 80*((mc.player.tickCount / flipBackTime) % 5)-1, 8, 80, 8, 400);

        // The book strip uses the same timing, cycling 8 frames of 16 by 16 in a 16 by 128 sheet.
        // tickCount 250 gives 250 / 30 = 8, 8 % 8 = 0, and v = -1.
        guiGraphics.blit(ResourceLocation.parse("enchanting_templates:textures/screens/dollarstore_enchanted_book.png"), 23, 58, 0.0F, 16*((mc.player.tickCount / flipBackTime) % 8)-1, 16, 16, 16, 128);

        // Draws the text after the recipe's first "books:" entry, or nothing if there is none,
        // without a shadow.
        guiGraphics.drawString(mc.font, BookshelfPowerNeededRecipeProcedure.execute(recipe.strings()), 77, 14, -12829636, false);
    }

    @Override
    public void getTooltip(ITooltipBuilder tooltip, EnchantsmithingRecipe recipe, IRecipeSlotsView recipeSlotsView, double mouseX, double mouseY) {
    	// Bounds are exclusive, so the area spans x 72 to 94 and y 9 to 31. Each "\n"-separated
    	// line becomes its own tooltip line, and a null text adds nothing.
    	if (mouseX > 71.0 && mouseX < 95.0) {
    		if (mouseY > 8.0 && mouseY < 32.0) {
                String hoverText = EnchantsmithingSetTxtBookshelfpowerNeededProcedure.execute();
                if (hoverText != null) {
                    tooltip.addAll(Arrays.stream(hoverText.split("\n")).map(net.minecraft.network.chat.Component::literal).collect(Collectors.toList()));
                }
			}
		}
    	// This rectangle covers the book strip drawn at (23, 58). Its text depends on the client
    	// level and the recipe's strings.
    	if (mouseX > 19.0 && mouseX < 43.0) {
    		if (mouseY > 58.0 && mouseY < 82.0) {
                String hoverText = EnchantsmithingFakeBookProcedure.execute(mc.level, recipe.strings());
                if (hoverText != null) {
                    tooltip.addAll(Arrays.stream(hoverText.split("\n")).map(net.minecraft.network.chat.Component::literal).collect(Collectors.toList()));
                }
			}
		}
    }

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, EnchantsmithingRecipe recipe, IFocusGroup focusGroup) {
        // actualOutputs holds exactly one element. An empty result list leaves ItemStack.EMPTY in
        // it, and each extra result would need an index that set cannot reach, so recipes must
        // have at most one result.
        List<ItemStack> recipeOutputs = recipe.getResultItems();
        List<ItemStack> actualOutputs = NonNullList.withSize(1, ItemStack.EMPTY);
        for (int i = 0; i < recipeOutputs.size(); i++) {
            actualOutputs.set(i, recipeOutputs.get(i)); // Copy the recipe outputs into the fixed-size list
        }

        // Add slots and set their content
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 36).addIngredients(recipe.getIngredients().get(0));
        // Ingredients 0 and 1 must both exist. The same indices are matched against menu slots 0
        // and 1 by the procedures.
        builder.addSlot(RecipeIngredientRole.INPUT, 41, 36).addIngredients(recipe.getIngredients().get(1));

        // Output slot, placed outside the visible area
        builder.addSlot(RecipeIngredientRole.OUTPUT, 0, 1500).addItemStack(actualOutputs.get(0));
	}

}
