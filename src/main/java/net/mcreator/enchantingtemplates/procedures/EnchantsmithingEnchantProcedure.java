package net.mcreator.enchantingtemplates.procedures;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.LevelAccessor;

public class EnchantsmithingEnchantProcedure {
	/**
	 * Gives the tool in slot 1 the enchantment of the first recipe matching slots 0 and 1, at the
	 * given level (5 means the enchantment's max level). One book in slot 2 is used up and the player
	 * pays that many levels unless in creative. The template stays.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double level) {
		EnchantsmithingRecipe recipe = EnchantsmithingRowProcedure.recipe(world, entity);
		if (recipe == null || !(entity instanceof Player _player && _player.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu))
			return;
		Holder<Enchantment> enchantment = EnchantsmithingRowProcedure.enchantment(world, recipe);
		_menu.getSlots().get(1).getItem().enchant(enchantment, level >= 5 ? enchantment.value().getMaxLevel() : (int) level);
		_menu.getSlots().get(1).setChanged();
		_menu.getSlots().get(2).getItem().shrink(1);
		_menu.getSlots().get(2).setChanged();
		if (!_player.isCreative())
			_player.giveExperienceLevels(-(int) level);
	}
}
