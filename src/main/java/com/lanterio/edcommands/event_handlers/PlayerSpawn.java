/*
 * Moves a player to the configured global spawn on their first login. The LoadFromFile handler
 * records, per player UUID string, whether a saved .dat file already existed, and the login
 * handler reads that record, so loading must happen before login for the same player.
 */
package com.lanterio.edcommands.event_handlers;

import com.lanterio.edcommands.Configuration;
import com.lanterio.edcommands.ModMain;

import java.io.File;
import java.util.HashMap;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerSpawn {
    public HashMap<String, Boolean> isPlayerFirstJoined = new HashMap<String, Boolean>();

    @SubscribeEvent
    public void onPlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent event)
    {
        if(!Configuration.SPAWN_ENABLED.get()) return;

        // The lookup key is func_110124_au().toString(), which has to equal the getPlayerUUID()
        // string stored when the file was loaded.
        if(isPlayerFirstJoined.get(event.getPlayer().func_110124_au().toString()).equals(true)) {
            // The flag is cleared before teleporting, so the move happens once per first-join
            // record.
            isPlayerFirstJoined.put(event.getPlayer().func_110124_au().toString(), false);
            final ServerPlayerEntity en = (ServerPlayerEntity) event.getPlayer();
            final MinecraftServer mc = en.func_184102_h();
            en.func_200619_a(mc.func_71218_a(DimensionType.func_186069_a(Configuration.SPAWN_DIM.get())), Configuration.SPAWN_X.get(), Configuration.SPAWN_Y.get(), Configuration.SPAWN_Z.get(), en.field_70177_z, en.field_70125_A);
        }
        ModMain.LOGGER.info("Player is about to spawn!");
    }

    @SubscribeEvent
    public void onPlayerLoadDataFileEvent(PlayerEvent.LoadFromFile event)
    {
        // A player counts as known only when "<uuid>.dat" exists in the player directory the event
        // supplies.
        File testFile = new File(event.getPlayerDirectory(), event.getPlayerUUID() + ".dat");
        if(testFile.exists()) {
            // Player was known
            isPlayerFirstJoined.put(event.getPlayerUUID(), false);
        } else {
            // New player - it's his first join
            if(!Configuration.SPAWN_ENABLED.get()) {
                ModMain.LOGGER.warn("[EDC]: SetSpawn DISABLED!!!");
            }
            // The first-join flag is recorded even while spawn is disabled, but the login handler
            // returns early in that case.
            isPlayerFirstJoined.put(event.getPlayerUUID(), true);
        }
    }
}
