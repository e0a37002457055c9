/*
 * Puts a single comma-joined entry into custom data under enchant1: the weapon tag, smite, then 5
 * and 10. The write happens only while enchant1 reads as empty.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateHolyDataProcedure {
    public static void execute(ItemStack itemstack) {
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = ("minecraft:enchantable/weapon" + "," + "minecraft:smite" + "," + "5" + "," + "10");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
