// Stand-in for the game: who runs a command, with what permission level and from where.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;

public class CommandSource {
    private final MinecraftServer server;
    private final Entity entity;
    private final int level;
    private final Vec3d position;

    public CommandSource(MinecraftServer server, Entity entity, int level, Vec3d position) {
        this.server = server;
        this.entity = entity;
        this.level = level;
        this.position = position;
    }

    public boolean func_197034_c(int level) {
        return this.level >= level;
    }

    public Entity func_197022_f() {
        return entity;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (entity instanceof ServerPlayerEntity) return (ServerPlayerEntity) entity;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public MinecraftServer func_197028_i() {
        return server;
    }

    /** The position that relative coordinates start from. */
    public Vec3d func_197036_d() {
        return position;
    }

    /**
     * allowLogging is ignored here; in the game, true also relays the message to operators.
     */
    public void func_197030_a(StringTextComponent message, boolean allowLogging) {
        (entity != null ? entity : server).func_145747_a(message);
    }
}
