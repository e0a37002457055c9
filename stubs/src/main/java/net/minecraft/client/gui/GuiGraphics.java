// Stand-in for Minecraft 1.21.1 (not the real game): there is no renderer, so this records what is drawn,
// one line each, to be printed or checked.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final List<String> drawn = new ArrayList<>();

	public List<String> drawn() {
		return drawn;
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("blit " + atlasLocation + " at " + x + "," + y + " uv " + (int) uOffset + "," + (int) vOffset + " size " + width + "x" + height + " of " + textureWidth + "x" + textureHeight);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text " + text + " at " + x + "," + y + " color " + color);
		// Assumes every character is 6 pixels wide instead of measuring with the font; "abc" at x
		// 10 returns 28.
		return x + 6 * text.length();
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		drawn.add("item " + stack + " at " + x + "," + y);
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		renderComponentTooltip(font, List.of(text), mouseX, mouseY);
	}

	public void renderComponentTooltip(Font font, List<Component> tooltipLines, int mouseX, int mouseY) {
		drawn.add("tooltip " + tooltipLines.stream().map(Component::getString).collect(Collectors.joining(" | ")) + " at " + mouseX + "," + mouseY);
	}
}
