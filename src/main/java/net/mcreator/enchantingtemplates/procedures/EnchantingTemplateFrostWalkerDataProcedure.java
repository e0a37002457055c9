/*
 * While enchant1 is blank, records "minecraft:enchantable/foot_armor,minecraft:frost_walker,2,10"
 * under that key in the stack's custom data. Once the key holds text, later calls write nothing.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateFrostWalkerDataProcedure {
    public static void execute(ItemStack itemstack) {
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = ("minecraft:enchantable/foot_armor" + "," + "minecraft:frost_walker" + "," + "2" + "," + "10");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
