/*
 * Fills enchant1 to enchant3 with comma-joined records for fortune, looting and luck of the sea,
 * in that order, each with its item tag and two numbers. The records go in only while enchant1 is
 * blank, so the call is a one-time initialisation per stack.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateLuckyDataProcedure {
    public static void execute(ItemStack itemstack) {
        // A missing key counts as blank here, so only enchant1 decides whether all three entries
        // are written.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                // Gives four fields when split on commas: "minecraft:enchantable/mining_loot",
                // "minecraft:fortune", "3", "15".
                String _tagValue = ("minecraft:enchantable/mining_loot" + "," + "minecraft:fortune" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                String _tagValue = ("minecraft:enchantable/sword" + "," + "minecraft:looting" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant3";
                String _tagValue = ("minecraft:enchantable/fishing" + "," + "minecraft:luck_of_the_sea" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
