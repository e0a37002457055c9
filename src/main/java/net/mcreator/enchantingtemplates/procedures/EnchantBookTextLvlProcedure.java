/*
 * Colours the fixed cost label green (§2) when the player has 10 or more levels and red (§4) below
 * that; non-players count as 0 levels, and a null entity gives an empty string.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EnchantBookTextLvlProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 10) {
            return "\u00A7210 LVLs (160 XP)";
        }
        return "\u00A7410 LVLs (160 XP)";
    }
}
