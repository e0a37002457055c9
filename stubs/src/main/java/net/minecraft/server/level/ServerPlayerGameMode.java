// Stand-in for Minecraft 1.21.1 (not the real game).
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public GameType getGameModeForPlayer() {
		return gameModeForPlayer;
	}

	/**
	 * Returns nothing; the game reports a change.
	 */
	protected void changeGameModeForPlayer(GameType gameType) {
		this.gameModeForPlayer = gameType;
	}
}
