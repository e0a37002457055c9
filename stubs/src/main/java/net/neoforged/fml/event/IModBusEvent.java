// Stand-in for FML 4 (not the real loader): marks events posted on a mod's bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
