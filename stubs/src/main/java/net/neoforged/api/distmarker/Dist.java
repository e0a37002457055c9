// Stand-in for NeoForge's distmarker (not the real library).
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
