/*
 * Mod entry point: the constructor registers and loads the common config and hooks setup, and
 * setup registers the Forge-bus handlers. The server-start handler then builds the command tree.
 * The edc root carries six subcommands, edcommands redirects to that same node, and EDCsearch is
 * registered on its own rather than under edc.
 */
package com.lanterio.edcommands;

import com.lanterio.edcommands.command_handlers.EDCcount;
import com.lanterio.edcommands.command_handlers.EDCkill;
import com.lanterio.edcommands.command_handlers.EDCme;
import com.lanterio.edcommands.command_handlers.EDCreload;
import com.lanterio.edcommands.command_handlers.EDCsearch;
import com.lanterio.edcommands.command_handlers.EDCsetspawn;
import com.lanterio.edcommands.command_handlers.EDCtpx;
import com.lanterio.edcommands.event_handlers.PlayerSpawn;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("edcommands")
public class ModMain {
    public static final String MODID = "edcommands";

    public static final Logger LOGGER = LogManager.getLogger();

    public ModMain() {
        // Reading Configuration.COMMON_CONFIG here runs Configuration's static block, so the spec
        // is built before it is registered.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configuration.COMMON_CONFIG);

        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::setup);

        // Loads from the config directory right away; EDCreload resolves this same file name, so
        // the two must be changed together.
        Configuration.loadConfig(Configuration.COMMON_CONFIG,  FMLPaths.CONFIGDIR.get().resolve("edcommands-common.toml"));
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        // ForgeEventHandlers is an inner class, so creating it needs this ModMain instance, which
        // setup supplies.
        MinecraftForge.EVENT_BUS.register(new ForgeEventHandlers());
        MinecraftForge.EVENT_BUS.register(new PlayerSpawn());
    }

    public class ForgeEventHandlers {
        @SubscribeEvent
        public void serverLoad(FMLServerStartingEvent event) {
            CommandDispatcher<CommandSource> dispatcher = event.getCommandDispatcher();

            // The node returned by register is kept so the alias below can redirect to it.
            LiteralCommandNode<CommandSource> cmdsEDC = dispatcher.register(Commands.func_197057_a("edc")
                    .then(EDCreload.register(dispatcher))
                    .then(EDCsetspawn.register(dispatcher))
                    .then(EDCme.register(dispatcher))
                    .then(EDCtpx.register(dispatcher))
                    .then(EDCcount.register(dispatcher))
                    .then(EDCkill.register(dispatcher))
            );
            // The redirect makes edcommands accept the same children as edc; for example,
            // edcommands count drops runs the same handler as edc count drops.
            dispatcher.register(Commands.func_197057_a("edcommands").redirect(cmdsEDC));
            // EDCsearch goes through a separate registration call and is not a child of edc or
            // edcommands.
            event.registerServerCommand(new EDCsearch());
        }
    }
}
