// Stand-in for Minecraft 1.21.1 (not the real game).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Abstract here; the game's Button is concrete.
 */
public abstract class Button extends AbstractWidget {
	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
