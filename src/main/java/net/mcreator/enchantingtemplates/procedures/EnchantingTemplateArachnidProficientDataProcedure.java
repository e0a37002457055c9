/*
 * Writes three custom-data entries, enchant1 to enchant3, onto the stack. Each entry joins an item
 * tag, an enchantment id and two numbers with commas. The whole block is skipped once enchant1
 * holds text, so later calls leave existing data alone.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateArachnidProficientDataProcedure {
    public static void execute(ItemStack itemstack) {
        // getString returns an empty string for a missing key, so a fresh stack enters this
        // branch. Only enchant1 is tested, so a stack that already has it never gains enchant2 or
        // enchant3 here.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                // Joins to "minecraft:enchantable/weapon,minecraft:bane_of_arthropods,5,10", which
                // splits on commas into four fields.
                String _tagValue = ("minecraft:enchantable/weapon" + "," + "minecraft:bane_of_arthropods" + "," + "5" + "," + "10");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                String _tagValue = ("minecraft:enchantable/armor" + "," + "minecraft:projectile_protection" + "," + "4" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant3";
                String _tagValue = ("minecraft:enchantable/crossbow" + "," + "minecraft:multishot" + "," + "1" + "," + "0");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
