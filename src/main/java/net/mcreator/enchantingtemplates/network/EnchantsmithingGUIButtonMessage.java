/*
 * Carries a clicked row and the table position from client to server, then runs that row's enchant
 * procedure if its condition procedure agrees. The four ints go over the wire as fixed fields, and
 * the handler is queued onto the main thread before any game state is read.
 */
package net.mcreator.enchantingtemplates.network;

import net.mcreator.enchantingtemplates.procedures.Enchant1trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant3trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant4trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant5trueProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantsmithingEnchantProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent to the server when a row of the enchantsmithing screen is clicked; buttonID 0..4 is row 1..5.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record EnchantsmithingGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<EnchantsmithingGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("enchanting_templates", "enchantsmithing_gui_buttons"));
	/**
	 * Each int is written and read as four bytes in the same order, buttonID, x, y, z, so a
	 * message carries 16 bytes of payload.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EnchantsmithingGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EnchantsmithingGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new EnchantsmithingGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<EnchantsmithingGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final EnchantsmithingGUIButtonMessage message, final IPayloadContext context) {
		// enqueueWork defers the action to the main game thread, so the procedures do not run on
		// the network thread; context.player() is the sender.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs row buttonID + 1 when that row's condition holds on this side; rows 1 to 4 give that
	 * level and row 5 the enchantment's max level.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world comes from the sending player, and the x, y, z sent by the client are passed
		// on unchanged.
		Level world = entity.level();
		// buttonID picks at most one branch; for buttonID 4, Enchant5trueProcedure must return
		// true before EnchantsmithingEnchantProcedure runs with 5, and an id outside 0..4 does
		// nothing.
		if (buttonID == 0 && Enchant1trueProcedure.execute(world, x, y, z, entity))
			EnchantsmithingEnchantProcedure.execute(world, x, y, z, entity, 1);
		if (buttonID == 1 && Enchant2trueProcedure.execute(world, x, y, z, entity))
			EnchantsmithingEnchantProcedure.execute(world, x, y, z, entity, 2);
		if (buttonID == 2 && Enchant3trueProcedure.execute(world, x, y, z, entity))
			EnchantsmithingEnchantProcedure.execute(world, x, y, z, entity, 3);
		if (buttonID == 3 && Enchant4trueProcedure.execute(world, x, y, z, entity))
			EnchantsmithingEnchantProcedure.execute(world, x, y, z, entity, 4);
		if (buttonID == 4 && Enchant5trueProcedure.execute(world, x, y, z, entity))
			EnchantsmithingEnchantProcedure.execute(world, x, y, z, entity, 5);
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Version "1" names the payload protocol; playToServer registers the message for
		// client-to-server sending only.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, EnchantsmithingGUIButtonMessage::handleData);
	}
}
