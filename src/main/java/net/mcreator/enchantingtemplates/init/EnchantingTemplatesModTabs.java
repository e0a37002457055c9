/*
 * Registers one creative tab in the enchanting_templates namespace that shows the enchantsmithing
 * table, the empty template and the sixteen enchanting templates. The title is a translation key,
 * and the icon and contents are given as lambdas, so the items are looked up only when the game
 * builds the tab, after item registration has run.
 */
package net.mcreator.enchantingtemplates.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantingTemplatesModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "enchanting_templates");

	/**
	 * The icon lambda calls get() lazily, because when this field is initialized the item holder
	 * has not resolved yet.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ENCHANTING_TEMPLATES = REGISTRY.register("enchanting_templates", () -> CreativeModeTab.builder().title(Component.translatable("item_group.enchanting_templates.enchanting_templates")).icon(() -> new ItemStack(EnchantingTemplatesModItems.EMPTY_ENCHANTING_TEMPLATE.get())).displayItems((parameters, tabData) -> {
		// The table item is reached through its block's asItem(), which returns the BlockItem
		// registered for that block.
		tabData.accept(EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get().asItem());

		// Items appear in the order they are accepted here, not in their registration order; a new
		// template item shows in this tab only if it gets its own accept line.
		tabData.accept(EnchantingTemplatesModItems.EMPTY_ENCHANTING_TEMPLATE.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_PRICKY.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_LOYALTY.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_MENDING.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_WATER_PROFICIENT.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_LUCKY.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_POINTY.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_SHARP.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_HOLY.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_CHANNELING.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_OCEAN_PROFICIENT.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_SILK_PROFICIENT.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_ARACHNID_PROFICIENT.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_FIRE_PROFICIENT.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_FROST_WALKER.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_SOUL_PROFICIENT.get());
		tabData.accept(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_UNBREAKING.get());

	}).build());
}
