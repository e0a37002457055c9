/*
 * Registers the table's block entity type under the mod's namespace, tied to the table block.
 */
package net.mcreator.enchantingtemplates.init;

import net.mcreator.enchantingtemplates.block.entity.EnchantsmithingTableBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantingTemplatesModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "enchanting_templates");

	/**
	 * The supplier runs only when the register fires, so the block's holder is resolved by then;
	 * build(null) registers the type with no data fixer.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EnchantsmithingTableBlockEntity>> ENCHANTSMITHING_TABLE = REGISTRY.register("enchantsmithing_table",
			() -> BlockEntityType.Builder.of(EnchantsmithingTableBlockEntity::new, EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get()).build(null));
}
