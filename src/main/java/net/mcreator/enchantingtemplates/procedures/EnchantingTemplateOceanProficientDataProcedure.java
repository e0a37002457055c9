/*
 * Writes three records into the stack's custom data: respiration for head armor, lure for fishing
 * and riptide for tridents. Each record is a comma-joined tag, enchantment id and two numbers. The
 * writes run only while enchant1 is blank.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateOceanProficientDataProcedure {
    public static void execute(ItemStack itemstack) {
        // Because just enchant1 is tested, a stack carrying enchant1 but lacking enchant2 or
        // enchant3 stays incomplete.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                // The fourth field here is 12, unlike the 15 used for the other two entries in
                // this block.
                String _tagValue = ("minecraft:enchantable/head_armor" + "," + "minecraft:respiration" + "," + "3" + "," + "12");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                String _tagValue = ("minecraft:enchantable/fishing" + "," + "minecraft:lure" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant3";
                String _tagValue = ("minecraft:enchantable/trident" + "," + "minecraft:riptide" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
