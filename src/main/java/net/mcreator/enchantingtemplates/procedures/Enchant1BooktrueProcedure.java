/*
 * Returns true only when the player's open template menu has slot 1 empty, slot 2 holding a plain
 * book and slot 0 holding an item tagged c:enchanting_templates; a null entity returns false at
 * once.
 */
package net.mcreator.enchantingtemplates.procedures;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Enchant1BooktrueProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        // Each slot is fetched again through the same pattern match. A non-player, or a menu that
        // is not a MenuAccessor, yields ItemStack.EMPTY, whose item is air: slot 1 then passes but
        // the book test fails, so the result is false. && stops at the first slot that fails.
        return ((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu
                ? _menu.getSlots().get(1).getItem()
                : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
                && (entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu
                        ? _menu.getSlots().get(2).getItem()
                        : ItemStack.EMPTY).getItem() == Items.BOOK
                && (entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu
                        ? _menu.getSlots().get(0).getItem()
                        : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:enchanting_templates"))));
    }
}
