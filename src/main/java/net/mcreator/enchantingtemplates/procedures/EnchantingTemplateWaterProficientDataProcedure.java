/*
 * Seeds an item stack's custom data once with three comma-separated enchantment entries, keyed
 * enchant1 to enchant3, each naming an item tag, an enchantment and two numbers.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateWaterProficientDataProcedure {
	public static void execute(ItemStack itemstack) {
        // A missing key reads as an empty string, so this fires only while enchant1 is unset or
        // blank, and later calls leave the data alone. Only enchant1 is checked, so existing
        // enchant2 or enchant3 values are overwritten.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = "minecraft:enchantable/head_armor,minecraft:aqua_affinity,1,0";
                // Each update rewrites the stack's custom-data component with one more key,
                // keeping keys already present.
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag ->tag.putString("enchant1", "minecraft:enchantable/head_armor,minecraft:aqua_affinity,1,0"));
            }
            {
                String _tagName = "enchant2";
                String _tagValue = "minecraft:enchantable/foot_armor,minecraft:depth_strider,3,12";
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag ->tag.putString("enchant2", "minecraft:enchantable/foot_armor,minecraft:depth_strider,3,12"));
            }
            {
                String _tagName = "enchant3";
                String _tagValue = "minecraft:enchantable/trident,minecraft:impaling,5,15";
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("enchant3", "minecraft:enchantable/trident,minecraft:impaling,5,15"));
            }
        }
	}
}
