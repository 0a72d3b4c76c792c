// Stand-in for the mod loader (Forge): events of a player.
package net.minecraftforge.event.entity.player;

import java.io.File;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerEvent {
    private final ServerPlayerEntity player;

    public PlayerEvent(ServerPlayerEntity player) {
        this.player = player;
    }

    public ServerPlayerEntity getPlayer() {
        return player;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(ServerPlayerEntity player) {
            super(player);
        }
    }

    /** Posted when the player's saved data is loaded, before it is placed in the world. */
    public static class LoadFromFile extends PlayerEvent {
        private final File playerDirectory;

        public LoadFromFile(ServerPlayerEntity player, File playerDirectory) {
            super(player);
            this.playerDirectory = playerDirectory;
        }

        public File getPlayerDirectory() {
            return playerDirectory;
        }

        public String getPlayerUUID() {
            return getPlayer().func_110124_au().toString();
        }
    }
}
