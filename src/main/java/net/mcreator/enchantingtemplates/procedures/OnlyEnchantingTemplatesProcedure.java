/*
 * Returns true for any stack lacking the common enchanting-templates tag.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class OnlyEnchantingTemplatesProcedure {
    public static boolean execute(ItemStack itemstack) {
        // Plain books also pass.
        return !itemstack.is(ItemTags.create(ResourceLocation.parse("c:enchanting_templates")));
    }
}
