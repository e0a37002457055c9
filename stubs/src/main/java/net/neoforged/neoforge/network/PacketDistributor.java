// Stand-in for NeoForge 21.1 (not the real library): sends payloads from the client to the server.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import standin.Game;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Game.current().sendToServer(payload);
		for (CustomPacketPayload other : payloads)
			Game.current().sendToServer(other);
	}
}
