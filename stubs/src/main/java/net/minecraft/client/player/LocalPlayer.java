// Stand-in for Minecraft 1.21.1 (not the real game): the client's player; closing a menu also closes it on
// the server, as the close packet does.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import standin.Game;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	@Override
	public boolean isCreative() {
		PlayerInfo info = Minecraft.getInstance().getConnection().getPlayerInfo(getGameProfile().getId());
		return info != null && info.getGameMode() == GameType.CREATIVE;
	}

	@Override
	public void closeContainer() {
		Game.current().serverPlayer.closeContainer();
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
