/*
 * Adds two custom-data records: soul speed for foot armor under enchant1 and swift sneak for leg
 * armor under enchant2. Each is four comma-separated fields, and both are written only while
 * enchant1 is blank.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateSoulProficientDataProcedure {
    public static void execute(ItemStack itemstack) {
        // An absent enchant1 reads as "", so a plain stack gets both entries on its first call.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = ("minecraft:enchantable/foot_armor" + "," + "minecraft:soul_speed" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
            {
                String _tagName = "enchant2";
                String _tagValue = ("minecraft:enchantable/leg_armor" + "," + "minecraft:swift_sneak" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
