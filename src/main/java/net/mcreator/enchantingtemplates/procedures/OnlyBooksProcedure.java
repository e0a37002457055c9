/*
 * Checks an item stack, giving true for every item except a plain book.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class OnlyBooksProcedure {

	public static boolean execute(ItemStack stack) {
		return stack.getItem() != Items.BOOK;
	}
}
