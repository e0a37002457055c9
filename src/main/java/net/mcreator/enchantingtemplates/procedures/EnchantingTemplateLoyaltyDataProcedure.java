/*
 * Adds enchant1 = "minecraft:enchantable/trident,minecraft:loyalty,3,15" to the stack's custom
 * data. A present, non-blank enchant1 skips the write, so existing data is never overwritten.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateLoyaltyDataProcedure {
    public static void execute(ItemStack itemstack) {
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = ("minecraft:enchantable/trident" + "," + "minecraft:loyalty" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
