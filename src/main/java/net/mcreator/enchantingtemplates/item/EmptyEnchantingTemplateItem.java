/*
 * Defines an item with default properties and no added behaviour.
 */
package net.mcreator.enchantingtemplates.item;

import net.minecraft.world.item.Item;

public class EmptyEnchantingTemplateItem extends Item {

	public EmptyEnchantingTemplateItem() {
		super(new Item.Properties());
	}

}
