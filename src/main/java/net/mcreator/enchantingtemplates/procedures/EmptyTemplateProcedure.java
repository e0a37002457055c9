/*
 * Returns true when slot 0 of the player's open MenuAccessor menu holds air. A non-player entity
 * or another menu type is tested as ItemStack.EMPTY, so it also yields true. A null entity gives
 * false.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class EmptyTemplateProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu ? _menu.getSlots().get((0)).getItem() : ItemStack.EMPTY)
				.getItem() == Blocks.AIR.asItem();
	}
}
