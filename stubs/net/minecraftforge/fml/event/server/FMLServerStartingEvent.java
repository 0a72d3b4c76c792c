// Stand-in for the mod loader (Forge): posted when the server starts, for registering commands.
package net.minecraftforge.fml.event.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public CommandDispatcher<CommandSource> getCommandDispatcher() {
        return server.dispatcher;
    }

    /** Registers a command written in the older command API. */
    public void registerServerCommand(CommandBase command) {
        server.commands.put(command.func_71517_b(), command);
    }
}
