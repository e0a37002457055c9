// Stand-in for Minecraft 1.21.1 (not the real game): there is no renderer; text is recorded by GuiGraphics.
package net.minecraft.client.gui;

public class Font {
}
