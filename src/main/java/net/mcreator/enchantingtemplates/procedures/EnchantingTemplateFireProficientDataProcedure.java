/*
 * Seeds three custom-data entries, each pairing an item tag with an enchantment: fire aspect, fire
 * protection and flame. Every value has four comma-separated fields, a tag, an enchantment id and
 * two numbers. Nothing is written once enchant1 holds text.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateFireProficientDataProcedure {
    public static void execute(ItemStack itemstack) {
        // A missing enchant1 reads as an empty string, so the first call on a plain stack takes
        // this branch.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = ("minecraft:enchantable/fire_aspect" + "," + "minecraft:fire_aspect" + "," + "2" + "," + "10");
                // update edits a copy of the current custom data and stores it back, so keys
                // written by earlier updates stay in place.
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                String _tagValue = ("minecraft:enchantable/armor" + "," + "minecraft:fire_protection" + "," + "4" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant3";
                String _tagValue = ("minecraft:enchantable/bow" + "," + "minecraft:flame" + "," + "1" + "," + "0");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
