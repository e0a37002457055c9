/*
 * Returns a constant label prefixed with section-sign formatting code 1, which is dark blue.
 */
package net.mcreator.enchantingtemplates.procedures;

public class Enchant1TextBookProcedure {
    public static String execute() {
        return "\u00A71All enchants";
    }
}
