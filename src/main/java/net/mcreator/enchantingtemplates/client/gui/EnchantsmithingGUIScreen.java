/*
 * Draws the client-side enchantsmithing container screen and turns clicks on its five enchantment
 * rows into button actions. Each frame the superclass render calls renderBg for textures and hint
 * icons, then draws the widgets and renderLabels for row text, and render then adds region
 * tooltips on top. What is shown comes from procedure predicates evaluated on every frame against
 * the player and the menu's world position. A click on a visible row re-checks that row's
 * predicate, sends its index 0 to 4 to the server and runs the same action locally.
 */
package net.mcreator.enchantingtemplates.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModScreens;
import net.mcreator.enchantingtemplates.network.EnchantsmithingGUIButtonMessage;
import net.mcreator.enchantingtemplates.procedures.EmptyBookProcedure;
import net.mcreator.enchantingtemplates.procedures.EmptyTemplateProcedure;
import net.mcreator.enchantingtemplates.procedures.EmptyToolProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant1BookProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant1TextLvlProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant1TextProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant1TexttrueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant1trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2BookProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2TextLvlProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2TextProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2TexttrueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant3BookProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant3TextLvlProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant3TextProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant3TexttrueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant3trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant4BookProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant4TextLvlProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant4TextProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant4TexttrueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant4trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant5BookProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant5TextLvlProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant5TextProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant5TexttrueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant5trueProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantDescriptionProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantDescriptionTrueProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantPowerBarNumberProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantPowerBarProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantPowerBarTrueProcedure;
import net.mcreator.enchantingtemplates.world.inventory.EnchantsmithingGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Container screen bound to EnchantsmithingGUIMenu; the ScreenAccessor interface lets outside code
 * push menu state through updateMenuState.
 */
public class EnchantsmithingGUIScreen extends AbstractContainerScreen<EnchantsmithingGUIMenu> implements EnchantingTemplatesModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; it is passed to the power-bar, book and row procedures and
	 * into every button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu; the slot-empty, description and row predicates read it.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * One button per enchantment row, rebuilt on every init so their positions follow leftPos and
	 * topPos.
	 */
	private ImageButton imagebutton_enchantment_slot, imagebutton_enchantment_slot1, imagebutton_enchantment_slot2, imagebutton_enchantment_slot3,
			imagebutton_enchantment_slot4;

	public EnchantsmithingGUIScreen(EnchantsmithingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background is blitted at this 176 by 184 size, but the table panel and power bar
		// draw past the right edge and the layout showcase past the left edge.
		this.imageWidth = 176;
		this.imageHeight = 184;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_gui.png");
	private static final ResourceLocation TABLE_PANEL = ResourceLocation.parse("enchanting_templates:textures/screens/actual_enchantsmithing_table_gui.png");
	private static final ResourceLocation BOOK_HERE = ResourceLocation.parse("enchanting_templates:textures/screens/book_here.png");
	private static final ResourceLocation TOOL_HERE = ResourceLocation.parse("enchanting_templates:textures/screens/tool_here.png");
	private static final ResourceLocation LAYOUT_SHOWCASE = ResourceLocation.parse("enchanting_templates:textures/screens/layout_showcase.png");
	private static final ResourceLocation EXPERIENCE_QUESTIONMARK = ResourceLocation.parse("enchanting_templates:textures/screens/experience_questionmark.png");
	private static final ResourceLocation ENCHANTING_TEMPLATE_HERE = ResourceLocation.parse("enchanting_templates:textures/screens/enchanting_template_here.png");
	private static final ResourceLocation BOOKSHELVES = ResourceLocation.parse("enchanting_templates:textures/screens/bookshelves.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass draws the background, widgets and labels first, so the tooltips below end
		// up on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Set when any custom region tooltip claims the mouse, so the default slot tooltip is
		// skipped.
		boolean customTooltipShown = false;
		if (EmptyToolProcedure.execute(entity)) {
			// Strict comparisons make each 24-pixel box open, so here only mouse x 37 to 59 and y
			// 40 to 62 relative to the panel count.
			if (mouseX > leftPos + 36 && mouseX < leftPos + 60 && mouseY > topPos + 39 && mouseY < topPos + 63) {
				guiGraphics.renderTooltip(font, Component.translatable("gui.enchanting_templates.enchantsmithing_gui.tooltip_empty"), mouseX, mouseY);
				customTooltipShown = true;
			}
		}
		if (EmptyBookProcedure.execute(entity)) {
			// This box (x 20 to 42) overlaps the description box (x 2 to 24) at x 20 to 24 on the
			// same rows; if both conditions hold there, both tooltips are drawn and the
			// description lands on top.
			if (mouseX > leftPos + 19 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 87) {
				guiGraphics.renderTooltip(font, Component.translatable("gui.enchanting_templates.enchantsmithing_gui.tooltip_book"), mouseX, mouseY);
				customTooltipShown = true;
			}
		}
		if (EmptyTemplateProcedure.execute(entity)) {
			if (mouseX > leftPos + 1 && mouseX < leftPos + 25 && mouseY > topPos + 39 && mouseY < topPos + 63) {
				guiGraphics.renderTooltip(font, Component.translatable("gui.enchanting_templates.enchantsmithing_gui.tooltip_enchanting_template"), mouseX, mouseY);
				customTooltipShown = true;
			}
		}
		// The description box sits directly under the template box; since both use strict bounds,
		// y 63 belongs to neither.
		if (EnchantDescriptionTrueProcedure.execute(world, entity)) {
			if (mouseX > leftPos + 1 && mouseX < leftPos + 25 && mouseY > topPos + 63 && mouseY < topPos + 87) {
				String hoverText = EnchantDescriptionProcedure.execute(world, entity);
				// The text is split on newlines into one literal line each; a null result draws
				// nothing but still sets the flag, so the slot tooltip stays hidden over this box.
				if (hoverText != null)
					guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
				customTooltipShown = true;
			}
		}
		// Falls back to the normal hovered-item tooltip only when no custom box matched.
		if (!customTooltipShown)
			renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets tint and turns on alpha blending so the translucent hint icons composite over the
		// panel.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Both textures are drawn at the same origin; the 206-pixel table panel covers the
		// background and extends 30 pixels past imageWidth, where the power bar and its number
		// sit.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(TABLE_PANEL, this.leftPos + 0, this.topPos + 0, 0, 0, 206, 184, 206, 184);
		// Each hint icon is drawn 16 by 16, 4 pixels inside the matching tooltip box in render,
		// and only while the predicate that gates that tooltip holds.
		if (EmptyBookProcedure.execute(entity))
			guiGraphics.blit(BOOK_HERE, this.leftPos + 23, this.topPos + 67, 0, 0, 16, 16, 16, 16);
		if (EmptyToolProcedure.execute(entity))
			guiGraphics.blit(TOOL_HERE, this.leftPos + 41, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Drawn 108 pixels left of the panel with width 109, so it overlaps the panel edge by one
		// pixel.
		guiGraphics.blit(LAYOUT_SHOWCASE, this.leftPos - 108, this.topPos + 2, 0, 0, 109, 100, 109, 100);
		if (EnchantDescriptionTrueProcedure.execute(world, entity))
			guiGraphics.blit(EXPERIENCE_QUESTIONMARK, this.leftPos + 5, this.topPos + 67, 0, 0, 16, 16, 16, 16);
		if (EmptyTemplateProcedure.execute(entity))
			guiGraphics.blit(ENCHANTING_TEMPLATE_HERE, this.leftPos + 5, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// picks one 80px-high frame of the bookshelf power strip
		if (EnchantPowerBarTrueProcedure.execute(world, x, y, z))
			guiGraphics.blit(BOOKSHELVES, this.leftPos + 178, this.topPos + 11, 0, Mth.clamp((int) EnchantPowerBarProcedure.execute(world, x, y, z) * 80, 0, 320), 8, 80, 8, 400);
		// Blending is turned off again so the enabled state does not carry into the draws that
		// follow.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the GLFW key code for Escape; closing the container here handles it before the
		// superclass sees the key, and all other keys go to the superclass.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin, and every label uses the same fixed
		// colour without shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.enchanting_templates.enchantsmithing_gui.label_inventory"), 7, 88, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.enchanting_templates.enchantsmithing_gui.label_enchantsmith"), 7, 5, -12829636, false);
		// Power number at x 190 lies past imageWidth, right of the bar drawn at 178 to 186 in
		// renderBg, over the wide table panel.
		guiGraphics.drawString(this.font, EnchantPowerBarNumberProcedure.execute(world, x, y, z), 190, 5, -12829636, false);
		if (Enchant1TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant1TextProcedure.execute(world, entity), 62, 4, -12829636, false);
		if (Enchant1TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant1TextLvlProcedure.execute(entity), 62, 14, -12829636, false);
		if (Enchant1TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant1BookProcedure.execute(world, x, y, z, entity), 155, 14, -12829636, false);
		if (Enchant2TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant2TextProcedure.execute(world, entity), 62, 23, -12829636, false);
		if (Enchant2TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant2TextLvlProcedure.execute(entity), 62, 33, -12829636, false);
		if (Enchant2TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant2BookProcedure.execute(world, x, y, z, entity), 155, 33, -12829636, false);
		if (Enchant3TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant3TextProcedure.execute(world, entity), 62, 42, -12829636, false);
		if (Enchant3TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant3TextLvlProcedure.execute(entity), 62, 52, -12829636, false);
		if (Enchant3TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant3BookProcedure.execute(world, x, y, z, entity), 155, 52, -12829636, false);
		if (Enchant4TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant4TextProcedure.execute(world, entity), 62, 61, -12829636, false);
		if (Enchant4TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant4TextLvlProcedure.execute(entity), 62, 71, -12829636, false);
		if (Enchant4TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant4BookProcedure.execute(world, x, y, z, entity), 155, 71, -12829636, false);
		if (Enchant5TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant5TextProcedure.execute(world, entity), 62, 80, -12829636, false);
		if (Enchant5TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant5TextLvlProcedure.execute(entity), 62, 90, -12829636, false);
		if (Enchant5TexttrueProcedure.execute(world, entity))
			guiGraphics.drawString(this.font, Enchant5BookProcedure.execute(world, x, y, z, entity), 155, 90, -12829636, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so it must run before the buttons are placed
		// from them.
		super.init();
		// Row buttons are 108 by 19 and stacked 19 pixels apart at y offsets 3, 22, 41, 60, 79, so
		// each row abuts the next; the two sprites are the normal and the hovered or focused look.
		imagebutton_enchantment_slot = new ImageButton(this.leftPos + 61, this.topPos + 3, 108, 19,
				new WidgetSprites(ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot.png"),
						ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot_highlighted.png")),
				e -> {
					// Local copies of the screen's coordinates, since the lambda's own scope names
					// them the same.
					int x = EnchantsmithingGUIScreen.this.x;
					int y = EnchantsmithingGUIScreen.this.y;
					// The button is always clickable even when not drawn, so the click repeats the
					// render predicate and does nothing for a hidden row.
					if (Enchant1trueProcedure.execute(world, x, y, z, entity)) {
						// Index 0 identifies this row; the message goes to the server, and
						// handleButtonAction runs the same action on the client right away.
						PacketDistributor.sendToServer(new EnchantsmithingGUIButtonMessage(0, x, y, z));
						EnchantsmithingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Replaces the default widget drawing so the row's sprite appears only while its
			// predicate holds; otherwise the text from renderLabels shows over the bare panel.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = EnchantsmithingGUIScreen.this.x;
				int y = EnchantsmithingGUIScreen.this.y;
				// sprites.get picks the highlighted texture when the button is hovered or focused
				// and the plain one otherwise.
				if (Enchant1trueProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget makes the screen both draw it and route mouse clicks to it.
		this.addRenderableWidget(imagebutton_enchantment_slot);
		// Second row, index 1; it repeats the first row's structure, gated by the second row's
		// predicate.
		imagebutton_enchantment_slot1 = new ImageButton(this.leftPos + 61, this.topPos + 22, 108, 19,
				new WidgetSprites(ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot.png"),
						ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot_highlighted.png")),
				e -> {
					int x = EnchantsmithingGUIScreen.this.x;
					int y = EnchantsmithingGUIScreen.this.y;
					if (Enchant2trueProcedure.execute(world, x, y, z, entity)) {
						PacketDistributor.sendToServer(new EnchantsmithingGUIButtonMessage(1, x, y, z));
						EnchantsmithingGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = EnchantsmithingGUIScreen.this.x;
				int y = EnchantsmithingGUIScreen.this.y;
				if (Enchant2trueProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_enchantment_slot1);
		// Third row, index 2, gated by the third row's predicate.
		imagebutton_enchantment_slot2 = new ImageButton(this.leftPos + 61, this.topPos + 41, 108, 19,
				new WidgetSprites(ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot.png"),
						ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot_highlighted.png")),
				e -> {
					int x = EnchantsmithingGUIScreen.this.x;
					int y = EnchantsmithingGUIScreen.this.y;
					if (Enchant3trueProcedure.execute(world, x, y, z, entity)) {
						PacketDistributor.sendToServer(new EnchantsmithingGUIButtonMessage(2, x, y, z));
						EnchantsmithingGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = EnchantsmithingGUIScreen.this.x;
				int y = EnchantsmithingGUIScreen.this.y;
				if (Enchant3trueProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_enchantment_slot2);
		// Fourth row, index 3, gated by the fourth row's predicate.
		imagebutton_enchantment_slot3 = new ImageButton(this.leftPos + 61, this.topPos + 60, 108, 19,
				new WidgetSprites(ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot.png"),
						ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot_highlighted.png")),
				e -> {
					int x = EnchantsmithingGUIScreen.this.x;
					int y = EnchantsmithingGUIScreen.this.y;
					if (Enchant4trueProcedure.execute(world, x, y, z, entity)) {
						PacketDistributor.sendToServer(new EnchantsmithingGUIButtonMessage(3, x, y, z));
						EnchantsmithingGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = EnchantsmithingGUIScreen.this.x;
				int y = EnchantsmithingGUIScreen.this.y;
				if (Enchant4trueProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_enchantment_slot3);
		// Fifth and last row, index 4, at y offset 79, ending at 98, below the inventory label
		// drawn at y 88.
		imagebutton_enchantment_slot4 = new ImageButton(this.leftPos + 61, this.topPos + 79, 108, 19,
				new WidgetSprites(ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot.png"),
						ResourceLocation.parse("enchanting_templates:textures/screens/enchantsmithing_slot_highlighted.png")),
				e -> {
					int x = EnchantsmithingGUIScreen.this.x;
					int y = EnchantsmithingGUIScreen.this.y;
					if (Enchant5trueProcedure.execute(world, x, y, z, entity)) {
						PacketDistributor.sendToServer(new EnchantsmithingGUIButtonMessage(4, x, y, z));
						EnchantsmithingGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = EnchantsmithingGUIScreen.this.x;
				int y = EnchantsmithingGUIScreen.this.y;
				if (Enchant5trueProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// With this call the screen holds all five row buttons; each init constructs a new set of
		// them.
		this.addRenderableWidget(imagebutton_enchantment_slot4);
	}
}
