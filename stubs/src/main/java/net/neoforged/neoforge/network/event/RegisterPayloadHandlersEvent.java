// Stand-in for NeoForge 21.1 (not the real library).
package net.neoforged.neoforge.network.event;

import java.util.Map;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {
	private final Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> toServer;

	public RegisterPayloadHandlersEvent(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> toServer) {
		this.toServer = toServer;
	}

	public PayloadRegistrar registrar(String version) {
		// The version is ignored here; NeoForge checks it against the other side's when they
		// connect.
		return new PayloadRegistrar(toServer);
	}
}
