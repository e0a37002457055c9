/*
 * Supplies the fixed two-line label shown beside the bookshelf power requirement.
 */
package net.mcreator.enchantingtemplates.procedures;

public class EnchantsmithingSetTxtBookshelfpowerNeededProcedure {
	public static String execute() {
		return "bookshelf power needed\nfor max lvl";
	}
}
