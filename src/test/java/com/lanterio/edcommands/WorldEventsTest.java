/*
 * Checks what the mod does outside commands: where joining players land, how much explosions
 * destroy, and how TPHelper places an entity. Each test starts a new server in its own temporary
 * folder with no players joined.
 */
package com.lanterio.edcommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.dimension.DimensionType;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldEventsTest {
    @TempDir
    Path dir;

    Console console;

    @BeforeEach
    void start() throws Exception {
        console = new Console(dir);
    }

    @Test
    void onlyAFirstJoinGoesToTheGlobalSpawn() throws Exception {
        // A first join with Global Spawn enabled lands at the set spawn, even in another
        // dimension.
        console.run("edc spawn set the_nether 10 70 -5", "edc spawn enable", "join Newbie");
        assertTrue(console.run("Newbie: edc me").contains("Your coordinates are: 10, 70, -5 @ minecraft:the_nether"));
        // A second join keeps the default 8 64 8 rather than the Global Spawn.
        console.run("join Newbie");
        assertEquals("minecraft:overworld 8 64 8", console.whereIs("Newbie"));
        // After a restart on the same folder, the player still counts as having joined before.
        console.restart();
        console.run("join Newbie");
        assertEquals("minecraft:overworld 8 64 8", console.whereIs("Newbie"));
    }

    @Test
    void aDisabledGlobalSpawnLeavesANewPlayerAndWarns() throws Exception {
        console.run("edc spawn set the_nether 10 70 -5");
        // A new player with Global Spawn disabled gets the warning and keeps the default position.
        assertTrue(console.run("join Newbie").contains("[EDC]: SetSpawn DISABLED!!!"));
        assertEquals("minecraft:overworld 8 64 8", console.whereIs("Newbie"));
    }

    @Test
    void listedEntitiesExplosionsDestroyNoBlocks() throws Exception {
        // The creeper is listed by default, so its blast breaks nothing.
        assertTrue(console.run("explode minecraft:creeper").contains("destroyed 0 blocks"));
        String printed = console.run("explode minecraft:ghast");
        assertTrue(printed.contains("Explosion is NOT prevented. Source entity: minecraft:ghast") && printed.contains("destroyed 27 blocks"));
        printed = console.run("explode");
        // An explosion with no source entity breaks blocks and prints no not-prevented message.
        assertTrue(printed.contains("destroyed 27 blocks") && !printed.contains("NOT prevented"));

        console.editConfig("\"minecraft:creeper\"]", "\"minecraft:creeper\", \"minecraft:ghast\"]");
        assertTrue(console.run("edc reload", "explode minecraft:ghast").contains("destroyed 0 blocks"));
        console.editConfig("explosionGriefs = false", "explosionGriefs = true");
        // With explosionGriefs true even the listed creeper breaks blocks, and no not-prevented
        // message is printed.
        printed = console.run("edc reload", "explode minecraft:creeper");
        assertTrue(printed.contains("destroyed 27 blocks") && !printed.contains("NOT prevented"));
    }

    @Test
    void tpHelperPlacesTheEntityKeepingItsAngles() throws Exception {
        console.run("join Steve");
        ServerPlayerEntity steve = console.server.getPlayer("Steve");
        steve.field_70177_z = 90;
        steve.field_70125_A = -30;
        // Though given the_end's world, the helper moves Steve within his current dimension: he
        // ends at 3 80 -7 in the overworld, with the angle values set above unchanged.
        TPHelper helper = new TPHelper(console.server.func_71218_a(DimensionType.THE_END), 3, 80, -7, 1);
        assertTrue(helper.func_222268_a(steve, 0));
        assertEquals("minecraft:overworld 3 80 -7", console.whereIs("Steve"));
        assertEquals(90, steve.field_70177_z);
        assertEquals(-30, steve.field_70125_A);
    }
}
