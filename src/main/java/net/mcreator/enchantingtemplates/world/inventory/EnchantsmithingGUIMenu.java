package net.mcreator.enchantingtemplates.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModBlocks;
import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.procedures.EnchantsmithingGUIThisGUIIsOpenedProcedure;
import net.mcreator.enchantingtemplates.procedures.NoEnchantingTemplatesProcedure;
import net.mcreator.enchantingtemplates.procedures.OnlyBooksProcedure;
import net.mcreator.enchantingtemplates.procedures.OnlyEnchantingTemplatesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The table's menu: slots 0 (template), 1 (tool) and 2 (book) on the table's stacks at the screen's
 * hint icons, then the player's inventory and hotbar. Built the same way on both sides from the block
 * position in the extra data.
 */
public class EnchantsmithingGUIMenu extends AbstractContainerMenu implements EnchantingTemplatesModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final ContainerLevelAccess access;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public EnchantsmithingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnchantingTemplatesModMenus.ENCHANTSMITHING_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.access = ContainerLevelAccess.create(world, pos);
		Container table = (Container) world.getBlockEntity(pos);
		// Each procedure answers true for a stack its slot refuses.
		this.customSlots.put(0, this.addSlot(new Slot(table, 0, 5, 43) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return !OnlyEnchantingTemplatesProcedure.execute(stack);
			}
		}));
		this.customSlots.put(1, this.addSlot(new Slot(table, 1, 41, 43) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return !NoEnchantingTemplatesProcedure.execute(stack);
			}
		}));
		this.customSlots.put(2, this.addSlot(new Slot(table, 2, 23, 67) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return !OnlyBooksProcedure.execute(stack);
			}
		}));
		// The inventory sits below the "Inventory" label at y 88, the hotbar under it.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 100 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 158));
		EnchantsmithingGUIThisGUIIsOpenedProcedure.execute(world, x, y, z);
	}

	@Override
	public boolean stillValid(Player player) {
		return AbstractContainerMenu.stillValid(this.access, player, EnchantingTemplatesModBlocks.ENCHANTSMITHING_TABLE.get());
	}

	/**
	 * Shift-click: a table stack goes to the inventory; an inventory stack goes to the first table
	 * slot that takes it, else between the main inventory and the hotbar.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack itemstack1 = slot.getItem();
		ItemStack itemstack = itemstack1.copy();
		if (index < 3) {
			if (!this.moveItemStackTo(itemstack1, 3, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(itemstack1, 0, 3, false)) {
			if (index < 3 + 27 ? !this.moveItemStackTo(itemstack1, 3 + 27, this.slots.size(), false) : !this.moveItemStackTo(itemstack1, 3, 3 + 27, false))
				return ItemStack.EMPTY;
		}
		if (itemstack1.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		return itemstack1.getCount() == itemstack.getCount() ? ItemStack.EMPTY : itemstack;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}
}
