/*
 * Stores one enchant1 entry in the stack's custom data: the trident tag, channeling and the
 * numbers 1 and 0, joined by commas. It writes only while enchant1 is still blank, so repeat calls
 * change nothing.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateChannelingDataProcedure {
    public static void execute(ItemStack itemstack) {
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = ("minecraft:enchantable/trident" + "," + "minecraft:channeling" + "," + "1" + "," + "0");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
