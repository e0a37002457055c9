/*
 * Returns a fixed label, prefixed "§2" when the player has at least one level and "§4" otherwise.
 * Non-players count as level 0, and null gives "".
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Enchant1TextLvlProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 1)
			return "§21 LVL (7 XP)";
		return "§41 LVL (7 XP)";
	}
}
