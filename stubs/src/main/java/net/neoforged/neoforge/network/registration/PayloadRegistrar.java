// Stand-in for NeoForge 21.1 (not the real library): the payloads a mod registers, with codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	private final Map<CustomPacketPayload.Type<?>, Registration<?>> toServer;

	public PayloadRegistrar(Map<CustomPacketPayload.Type<?>, Registration<?>> toServer) {
		this.toServer = toServer;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// A second registration of a type replaces the first here, while NeoForge refuses a
		// duplicate payload id.
		toServer.put(type, new Registration<>(reader, handler));
		return this;
	}
}
