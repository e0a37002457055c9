/*
 * Puts three comma-joined enchantment records into custom data: sweeping edge for swords, power
 * for bows and efficiency for mining tools. The block is skipped as soon as enchant1 is non-empty,
 * so the entries are set only once per stack.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateSharpDataProcedure {
    public static void execute(ItemStack itemstack) {
        // This guard reads enchant1 only, so later keys are never checked or repaired on their
        // own.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                // Splits into "minecraft:enchantable/sword", "minecraft:sweeping_edge", "3" and
                // "10".
                String _tagValue = ("minecraft:enchantable/sword" + "," + "minecraft:sweeping_edge" + "," + "3" + "," + "10");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                String _tagValue = ("minecraft:enchantable/bow" + "," + "minecraft:power" + "," + "5" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant3";
                String _tagValue = ("minecraft:enchantable/mining" + "," + "minecraft:efficiency" + "," + "5" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
