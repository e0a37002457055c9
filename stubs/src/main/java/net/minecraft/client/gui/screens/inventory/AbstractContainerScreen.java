// Stand-in for Minecraft 1.21.1 (not the real game): a menu's screen, centred, with its slots' items.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int leftPos;
	protected int topPos;
	protected final T menu;
	protected Slot hoveredSlot;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.menu = menu;
	}

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	/**
	 * Empty here; the game's default draws the title and inventory label.
	 */
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBg(guiGraphics, partialTick, mouseX, mouseY);
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		hoveredSlot = null;
		for (Slot slot : menu.slots) {
			if (slot.hasItem())
				guiGraphics.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y);
			if (mouseX >= leftPos + slot.x - 1 && mouseX < leftPos + slot.x + 17 && mouseY >= topPos + slot.y - 1 && mouseY < topPos + slot.y + 17)
				hoveredSlot = slot;
		}
		renderLabels(guiGraphics, mouseX, mouseY);
	}

	protected void renderTooltip(GuiGraphics guiGraphics, int x, int y) {
		// Shows only the name, even with an item carried; the game skips that case and shows the
		// full tooltip.
		if (hoveredSlot != null && hoveredSlot.hasItem())
			guiGraphics.renderTooltip(font, hoveredSlot.getItem().getHoverName(), x, y);
	}
}
