/*
 * Returns the cost label in colour code 2 for a player of level 5 or more and in code 4 otherwise;
 * non-players count as level 0.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Enchant5TextLvlProcedure {
	public static String execute(Entity entity) {

		if (entity == null)
			return "";
		return ((entity) instanceof Player _player ? _player.experienceLevel : 0) >= 5 ? "\u00A725 LVLs (55 XP)" : "\u00A745 LVLs (55 XP)";
	}
}
