/*
 * Writes silk touch, feather falling and quick charge as enchant1 to enchant3 in the stack's
 * custom data. Each entry is a comma-joined item tag, enchantment id and two numbers. The entries
 * are set only while enchant1 is blank, so existing values are kept.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateSilkProficientDataProcedure {
    public static void execute(ItemStack itemstack) {
        // getString returns "" when the key is absent, so either an empty or a missing enchant1
        // triggers the writes.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                // Its last two fields are 1 and 0, unlike the 4,15 and 3,15 of the other two
                // entries here.
                String _tagValue = ("minecraft:enchantable/mining_loot" + "," + "minecraft:silk_touch" + "," + "1" + "," + "0");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                String _tagValue = ("minecraft:enchantable/foot_armor" + "," + "minecraft:feather_falling" + "," + "4" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant3";
                String _tagValue = ("minecraft:enchantable/crossbow" + "," + "minecraft:quick_charge" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
