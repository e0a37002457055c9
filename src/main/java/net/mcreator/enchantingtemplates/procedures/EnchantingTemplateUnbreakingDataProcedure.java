/*
 * Saves "minecraft:enchantable/durability,minecraft:unbreaking,3,15" as enchant1 in custom data. A
 * non-blank enchant1 skips the write, so calling this again never replaces an existing value.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EnchantingTemplateUnbreakingDataProcedure {
    public static void execute(ItemStack itemstack) {
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("enchant1").equals("")) {
            {
                String _tagName = "enchant1";
                String _tagValue = ("minecraft:enchantable/durability" + "," + "minecraft:unbreaking" + "," + "3" + "," + "15");
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString(_tagName, _tagValue);
                });
            }
        }
    }
}
