/*
 * Returns the level-3 cost label, with a different formatting code once the player has at least 3
 * levels; non-players count as 0.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Enchant3TextLvlProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 3) {
			return "§23 LVLs (27 XP)";
		}
		return "§43 LVLs (27 XP)";
	}
}
