/*
 * Initialises four custom-data entries, enchant1 to enchant4: sharpness, blast protection,
 * infinity and piercing. Each value lists an item tag, an enchantment id and two numbers,
 * separated by commas. The writes happen only while enchant1 is still blank, so the stack keeps
 * whatever it already had.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplatePointyDataProcedure {
    public static void execute(ItemStack itemstack) {
        // getString gives "" for an absent key, so an untouched stack passes this test.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                // Becomes "minecraft:enchantable/sharp_weapon,minecraft:sharpness,5,15".
                String _tagValue = ("minecraft:enchantable/sharp_weapon" + "," + "minecraft:sharpness" + "," + "5" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                String _tagValue = ("minecraft:enchantable/armor" + "," + "minecraft:blast_protection" + "," + "4" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant3";
                String _tagValue = ("minecraft:enchantable/bow" + "," + "minecraft:infinity" + "," + "1" + "," + "0");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                // A fourth key is written here, enchant4, so code that reads these entries cannot
                // assume at most three.
                String _tagName = "enchant4";
                String _tagValue = ("minecraft:enchantable/crossbow" + "," + "minecraft:piercing" + "," + "4" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    // Each update copies the existing data, adds the key and stores the result, so
                    // enchant1 to enchant3 survive this last write.
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
