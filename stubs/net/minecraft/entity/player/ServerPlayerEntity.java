// Stand-in for the game: a player on the server, with the offline-mode UUID of its name.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends EntityPlayer {
    private final MinecraftServer server;
    public final String name;
    public final int level;

    public ServerPlayerEntity(MinecraftServer server, String name, int level) {
        this.server = server;
        this.name = name;
        this.level = level;
        // The UUID is always the offline-mode one here, while online servers use the account's
        // UUID.
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public MinecraftServer func_184102_h() {
        return server;
    }

    /** Moves the player into world at x, y, z. */
    public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
        if (field_70170_p != null) ((ServerWorld) field_70170_p).removeEntity(this);
        world.addEntity(this);
        func_70012_b(x, y, z, yaw, pitch);
    }
}
