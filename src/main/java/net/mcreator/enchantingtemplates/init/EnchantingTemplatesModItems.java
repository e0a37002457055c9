/*
 * Builds the item register for the enchanting_templates namespace and queues every item the mod
 * adds: one empty template, a block item for the enchantsmithing table, and sixteen enchanting
 * templates, each made by its own item class's no-argument constructor. Each static field holds a
 * DeferredItem that resolves to the real Item only after item registration has run, so callers
 * such as the creative tab may call get() only from that point on. The block item is derived from
 * the block holder in EnchantingTemplatesModBlocks through the two private block helpers, which
 * copy the block's id.
 */
package net.mcreator.enchantingtemplates.init;

import net.mcreator.enchantingtemplates.item.EmptyEnchantingTemplateItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateChannelingItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateFireProficientItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateFrostWalkerItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateHolyItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateLoyaltyItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateLuckyItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateMendingItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateOceanProficientItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplatePointyItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplatePrickyItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateSharpItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateSilkProficientItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateSoulProficientItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateUnbreakingItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateWaterProficientItem;
import net.mcreator.enchantingtemplates.item.EnchantingTemplateWebProficientItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantingTemplatesModItems {
   /**
    * Every id registered here gets this namespace, so enchanting_template_sharp becomes
    * enchanting_templates:enchanting_template_sharp.
    */
   public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("enchanting_templates");

   public static final DeferredItem<Item> EMPTY_ENCHANTING_TEMPLATE = REGISTRY.register("empty_enchanting_template",EmptyEnchantingTemplateItem::new);
   /**
    * Reading EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE here initializes that class first,
    * so the block holder exists before this item entry is queued.
    */
   public static final DeferredItem<Item> ENCHANTSMITHING_TABLE = block(EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE);

   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_PRICKY = REGISTRY.register("enchanting_template_pricky",EnchantingTemplatePrickyItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_CHANNELING = REGISTRY.register("enchanting_template_channeling",EnchantingTemplateChannelingItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_FIRE_PROFICIENT = REGISTRY.register("enchanting_template_fire_proficient",EnchantingTemplateFireProficientItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_FROST_WALKER = REGISTRY.register("enchanting_template_frost_walker",EnchantingTemplateFrostWalkerItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_HOLY = REGISTRY.register("enchanting_template_holy",EnchantingTemplateHolyItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_LOYALTY = REGISTRY.register("enchanting_template_loyalty",EnchantingTemplateLoyaltyItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_LUCKY = REGISTRY.register("enchanting_template_lucky",EnchantingTemplateLuckyItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_MENDING = REGISTRY.register("enchanting_template_mending",EnchantingTemplateMendingItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_OCEAN_PROFICIENT = REGISTRY.register("enchanting_template_ocean_proficient",EnchantingTemplateOceanProficientItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_POINTY = REGISTRY.register("enchanting_template_pointy",EnchantingTemplatePointyItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_SHARP = REGISTRY.register("enchanting_template_sharp",EnchantingTemplateSharpItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_SILK_PROFICIENT = REGISTRY.register("enchanting_template_silk_proficient",EnchantingTemplateSilkProficientItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_SOUL_PROFICIENT = REGISTRY.register("enchanting_template_soul_proficient",EnchantingTemplateSoulProficientItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_UNBREAKING = REGISTRY.register("enchanting_template_unbreaking",EnchantingTemplateUnbreakingItem::new);
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_WATER_PROFICIENT = REGISTRY.register("enchanting_template_water_proficient",EnchantingTemplateWaterProficientItem::new);
   /**
    * The id says arachnid_proficient while the class is EnchantingTemplateWebProficientItem; data
    * files, recipes and lookups must use the id, not the class name.
    */
   public static final DeferredItem<Item> ENCHANTING_TEMPLATE_ARACHNID_PROFICIENT = REGISTRY.register("enchanting_template_arachnid_proficient",EnchantingTemplateWebProficientItem::new);


   /**
    * Falls back to default item properties when the caller supplies none.
    */
   private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
      return block(block, new Item.Properties());
   }

   /**
    * Takes the path part of the block's id, so enchanting_templates:enchantsmithing_table yields
    * enchantsmithing_table, and the item ends up with the same full id as its block.
    */
   private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
      // block.get() stays inside the supplier because the block does not exist until block
      // registration has run; calling it while this class initializes would fail.
      return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
   }
}
