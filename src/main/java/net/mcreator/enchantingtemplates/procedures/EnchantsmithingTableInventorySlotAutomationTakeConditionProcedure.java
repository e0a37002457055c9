/*
 * Supplies a condition that takes no input and always answers false.
 */
package net.mcreator.enchantingtemplates.procedures;

public class EnchantsmithingTableInventorySlotAutomationTakeConditionProcedure {

	public static boolean execute() {
		return false;
	}
}
