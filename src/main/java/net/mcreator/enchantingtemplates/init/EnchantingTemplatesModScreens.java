/*
 * Binds, on the client only, the enchantsmithing menu type to the screen class that draws it, and
 * declares a callback interface for pushing menu state into a screen.
 */
package net.mcreator.enchantingtemplates.init;

import net.mcreator.enchantingtemplates.client.gui.EnchantsmithingGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnchantingTemplatesModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(EnchantingTemplatesModMenus.ENCHANTSMITHING_GUI.get(), EnchantsmithingGUIScreen::new);
	}

	public interface ScreenAccessor {
		/**
		 * Takes an element type code, an element name and an untyped state value.
		 */
		public void updateMenuState(int elementType, String name, Object elementState);
	}
}
