/*
 * Registers, on the client only, the layer definition for the converted enchantsmithing table
 * model, mapping its layer location to the geometry that createBodyLayer builds.
 */
package net.mcreator.enchantingtemplates.init;

import net.mcreator.enchantingtemplates.client.model.Modelenchantsmithing_table_Converted;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnchantingTemplatesModModels {

	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a supplier and is invoked later by the game, not here.
		event.registerLayerDefinition(Modelenchantsmithing_table_Converted.LAYER_LOCATION, Modelenchantsmithing_table_Converted::createBodyLayer);
	}
}
