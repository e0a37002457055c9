/*
 * Returns the level-2 cost label, with a different formatting code once the player has at least 2
 * levels; non-players count as 0.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Enchant2TextLvlProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 2) {
			return "§22 LVLs (16 XP)";
		}
		return "§42 LVLs (16 XP)";
	}
}
