/*
 * Records knockback for swords, thorns for armor and punch for bows under enchant1 to enchant3.
 * Each value holds four comma-separated fields: tag, enchantment id and two numbers. Nothing is
 * written if enchant1 already holds text.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplatePrickyDataProcedure {
    public static void execute(ItemStack itemstack) {
        // A missing enchant1 reads as empty, so a new stack is filled on its first call and left
        // alone on every later one.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = ("minecraft:enchantable/sword" + "," + "minecraft:knockback" + "," + "2" + "," + "5");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                // Joins to "minecraft:enchantable/armor,minecraft:thorns,3,8".
                String _tagValue = ("minecraft:enchantable/armor" + "," + "minecraft:thorns" + "," + "3" + "," + "8");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant3";
                String _tagValue = ("minecraft:enchantable/bow" + "," + "minecraft:punch" + "," + "2" + "," + "6");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
