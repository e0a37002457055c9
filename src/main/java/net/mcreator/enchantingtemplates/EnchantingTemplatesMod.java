package net.mcreator.enchantingtemplates;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModBlockEntities;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModBlocks;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModItems;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's start: FML constructs it with the mod's event bus, and the registers join that bus so
 * their entries are added when the registry events fire.
 */
@Mod("enchanting_templates")
public class EnchantingTemplatesMod {

	public EnchantingTemplatesMod(IEventBus modEventBus) {
		EnchantingTemplatesModBlocks.REGISTRY.register(modEventBus);
		EnchantingTemplatesModBlockEntities.REGISTRY.register(modEventBus);
		EnchantingTemplatesModItems.REGISTRY.register(modEventBus);
		EnchantingTemplatesModTabs.REGISTRY.register(modEventBus);
		EnchantingTemplatesModMenus.REGISTRY.register(modEventBus);
	}
}
