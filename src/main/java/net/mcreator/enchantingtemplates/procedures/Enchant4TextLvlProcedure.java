/*
 * Returns the level-4 cost label, with a different formatting code once the player has at least 4
 * levels; non-players count as 0.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Enchant4TextLvlProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 4) {
			return "§24 LVLs (40 XP)";
		}
		return "§44 LVLs (40 XP)";
	}
}
