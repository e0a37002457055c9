/*
 * Creates the block register for the enchanting_templates namespace and queues one block entry;
 * nothing is built until NeoForge fires block registration.
 */
package net.mcreator.enchantingtemplates.init;

import net.mcreator.enchantingtemplates.block.EnchantsmithingTableBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantingTemplatesModBlocks {
   public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("enchanting_templates");

   /**
    * Registered under the id enchantsmithing_table, whose path the item register reuses for the
    * matching block item.
    */
   public static final DeferredBlock<Block> ENCHANTSMITHING_TABLE = REGISTRY.register("enchantsmithing_table",EnchantsmithingTableBlock::new);

}
