/*
 * Defines a plain item whose stack is passed to a data procedure on every inventory tick.
 */
package net.mcreator.enchantingtemplates.item;

import net.mcreator.enchantingtemplates.procedures.EnchantingTemplateArachnidProficientDataProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnchantingTemplateWebProficientItem extends Item {
	public EnchantingTemplateWebProficientItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs after the default tick; EnchantingTemplateArachnidProficientDataProcedure is given
		// only the stack, not the world, holder or slot.
		EnchantingTemplateArachnidProficientDataProcedure.execute(itemstack);
	}
}
