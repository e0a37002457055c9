/*
 * Tests whether a stack is a plain book or carries the common enchanting-templates item tag.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class NoEnchantingTemplatesProcedure {
    public static boolean execute(ItemStack itemstack) {
        // The tag is built from its name on each call.
        return itemstack.is(ItemTags.create(ResourceLocation.parse("c:enchanting_templates"))) || (itemstack.getItem() == Items.BOOK);
    }
}
