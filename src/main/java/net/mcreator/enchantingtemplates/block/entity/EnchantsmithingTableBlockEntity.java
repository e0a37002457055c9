/*
 * Stores the table's items as a three-slot container, saves and loads them with the block's data,
 * sends its full data to clients, and builds the table's menu with its own position attached.
 * Automation may reach every slot from any face; insertion follows canPlaceItem and extraction is
 * decided by a procedure.
 */
package net.mcreator.enchantingtemplates.block.entity;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModBlockEntities;
import net.mcreator.enchantingtemplates.procedures.EnchantsmithingTableInventorySlotAutomationTakeConditionProcedure;
import net.mcreator.enchantingtemplates.world.inventory.EnchantsmithingGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the table's three stacks: template, tool and book.
 */
public class EnchantsmithingTableBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * Slot 0 is the template, 1 the tool and 2 the book; this list's size is the container size
	 * everywhere else.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(3, ItemStack.EMPTY);

	public EnchantsmithingTableBlockEntity(BlockPos position, BlockState state) {
		super(EnchantingTemplatesModBlockEntities.ENCHANTSMITHING_TABLE.get(), position, state);
	}

	@Override
	public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// A fresh empty list is built first so slots missing from the tag load as empty instead of
		// keeping earlier stacks.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
	}

	/**
	 * The update tag is the full save, persistent data included, so a block update brings the
	 * client's table its "enchant_power".
	 */
	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// Because this is the full save, the client's copy of the table also receives the three
		// stacks.
		return this.saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		return Component.translatable("block.enchanting_templates.enchantsmithing_table");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The menu receives a buffer holding this table's position, the same extra data the block
		// sends when opening, so server and client menus are built from the same input.
		return new EnchantsmithingGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes all slots, 0 to getContainerSize() - 1.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Face and direction are ignored; insertion follows canPlaceItem alone.
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Extraction ignores the slot, stack and face; the procedure's result alone allows or
		// blocks it.
		return EnchantsmithingTableInventorySlotAutomationTakeConditionProcedure.execute();
	}
}
