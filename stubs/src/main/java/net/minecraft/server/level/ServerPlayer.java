// Stand-in for Minecraft 1.21.1 with NeoForge (not the real game): the server's player; opening a menu
// opens the same menu and its screen on the client, as the open-screen packet does.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import standin.Game;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private int containerCounter;

	public ServerPlayer(ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	/**
	 * Always true here, where the game returns false when the mode is unchanged.
	 */
	public boolean setGameMode(GameType gameMode) {
		this.gameMode.changeGameModeForPlayer(gameMode);
		Game.current().minecraft.getConnection().getPlayerInfo(getGameProfile().getId()).setGameMode(gameMode);
		return true;
	}

	@Override
	public boolean isCreative() {
		return gameMode.getGameModeForPlayer() == GameType.CREATIVE;
	}

	@Override
	public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		containerCounter = containerCounter % 100 + 1;
		// The game first closes any open menu; this stub does not.
		AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
		containerMenu = menu;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
		extraDataWriter.accept(extraData);
		Game.current().openScreen(menu.getType(), containerCounter, menuProvider.getDisplayName(), extraData);
		return OptionalInt.of(containerCounter);
	}
}
