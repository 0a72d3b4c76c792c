/*
 * Runs console lines through Console against a server started in a fresh temporary folder, with
 * Steve and Alex joined before each test. Each test checks the printed text, the saved config file
 * or where players end up. A line starting with a name and a colon is expected to act as that
 * player, and a bare line as the console, so the tests also pin down which subcommands each may
 * use.
 */
package com.lanterio.edcommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
    @TempDir
    Path dir;

    Console console;

    @BeforeEach
    void start() throws Exception {
        console = new Console(dir);
        // The 2 after Steve gives him rights Alex lacks: the tests expect Steve's tpx to run and
        // Alex's to be rejected as unknown.
        console.run("join Steve 2", "join Alex");
    }

    @Test
    void spawnSettingsLandInTheFile() throws Exception {
        String printed = console.run("edc spawn set the_nether 10 70 -5");
        assertTrue(printed.contains("New Global Spawn position has been set, but Global Spawn itself is disabled!"));
        // Dimensions are saved as numbers: the_nether is expected as dim = -1 and, further down,
        // overworld as dim = 0.
        assertTrue(console.config().contains("x = 10") && console.config().contains("y = 70") && console.config().contains("z = -5") && console.config().contains("dim = -1"));

        console.run("edc spawn enable");
        assertTrue(console.config().contains("globalSpawnEnabled = true"));
        // Relative values start from the console's position, which the expected result puts at 8,
        // 64, 8: ~ gives x = 8, ~1 gives y = 65 and ~-10 gives z = -2.
        printed = console.run("edc spawn set overworld ~ ~1 ~-10");
        // With Global Spawn enabled, the disabled warning is no longer printed.
        assertFalse(printed.contains("disabled"));
        assertTrue(console.config().contains("x = 8") && console.config().contains("y = 65") && console.config().contains("z = -2") && console.config().contains("dim = 0"));
        console.run("edc spawn disable");
        assertTrue(console.config().contains("globalSpawnEnabled = false"));
    }

    @Test
    void meShowsThePlayersPositionAndIsNotThereForTheConsole() throws Exception {
        assertTrue(console.run("Alex: edc me").contains("Your coordinates are: 8, 64, 8 @ minecraft:overworld"));
        // The console gets the dispatcher's unknown-command error, not a player-required one, so
        // the me branch is hidden from non-players rather than failing when run.
        assertTrue(console.run("edc me").contains("Unknown or incomplete command"));
    }

    @Test
    void eachTpxFormMovesThePlayer() throws Exception {
        // Naming only a dimension moves the player to a fixed point in it, here 100 49 0 in
        // the_end.
        console.run("Steve: edc tpx the_end");
        assertEquals("minecraft:the_end 100 49 0", console.whereIs("Steve"));
        console.run("Steve: edc tpx Alex");
        assertEquals("minecraft:overworld 8 64 8", console.whereIs("Steve"));
        // From the console the player to move comes first; the ~ for y is expected to come out as
        // 64.
        console.run("edc tpx Alex the_nether 1 ~ 3");
        assertEquals("minecraft:the_nether 1 64 3", console.whereIs("Alex"));
        // With two player names, the first is moved to the second's dimension and position.
        console.run("edc tpx Steve Alex");
        assertEquals("minecraft:the_nether 1 64 3", console.whereIs("Steve"));

        // Alex is refused tpx as an unknown command and, as the next check shows, stays where he
        // was.
        assertTrue(console.run("Alex: edc tpx Steve").contains("Unknown or incomplete command"));
        assertEquals("minecraft:the_nether 1 64 3", console.whereIs("Alex"));
    }

    @Test
    void countReportsEachDimensionAndTheTotals() throws Exception {
        console.run("summon minecraft:zombie the_nether 0 40 0", "summon minecraft:armor_stand the_end 0 50 0",
                "summon minecraft:item overworld 1 64 1", "chest overworld 5 60 5 minecraft:stone");
        // The overworld's 2 living are the joined players; the total of 4 adds the zombie and
        // armor stand, only the zombie is a mob, the chest is the one tile entity and the item the
        // one drop.
        String printed = console.run("edc count everything");
        assertTrue(printed.contains("minecraft:the_nether: \nLiving: 1\nMobs: 1"));
        assertTrue(printed.contains("minecraft:overworld: \nLiving: 2\nMobs: 0"));
        assertTrue(printed.contains("Total: \nLiving: 4\nMobs: 1"));
        assertTrue(printed.contains("Total: \nTileEntities: 1"));
        assertTrue(printed.contains("Total: \nDrops: 1"));
    }

    @Test
    void killRemovesWhatItCounts() throws Exception {
        console.run("summon minecraft:zombie the_nether 0 40 0", "summon minecraft:creeper overworld 0 64 0", "summon minecraft:armor_stand the_end 0 50 0");
        // Only the zombie and creeper are mobs, so 2 are killed; the armor stand stays, leaving 3
        // living with the two players.
        String printed = console.run("edc kill mobs");
        assertTrue(printed.contains("minecraft:the_nether: \nKilled: 1") && printed.contains("Total: \nKilled: 2"));
        assertTrue(console.run("edc count entities").contains("Total: \nLiving: 3\nMobs: 0"));
        // kill living takes the armor stand but spares both players, so Killed is 1 and Living
        // drops to 2.
        assertTrue(console.run("edc kill living").contains("Total: \nKilled: 1"));
        assertTrue(console.run("edc count entities").contains("Total: \nLiving: 2\nMobs: 0"));
    }

    @Test
    void edcommandsRunsTheSameSubcommands() throws Exception {
        console.run("summon minecraft:item the_end 0 50 0");
        // edcommands is expected to print exactly what edc prints for the same line.
        assertEquals(console.run("edc count drops"), console.run("edcommands count drops"));
        // With no subcommand the line ends on a node that has no command, which reads as
        // incomplete.
        assertTrue(console.run("edcommands").contains("Unknown or incomplete command"));
    }

    @Test
    void searchFindsItemsInTheOverworldsChests() throws Exception {
        console.run("chest overworld 5 60 5 minecraft:stone/2 minecraft:dirt minecraft:stone/2", "chest the_nether 1 1 1 minecraft:stone/2");
        String printed = console.run("Alex: edc_search minecraft:stone/2");
        // split with limit -1 counts occurrences: the two stone/2 stacks in the overworld chest
        // give two lines and the nether chest gives none.
        assertEquals(2, printed.split("Found minecraft:stone/2 in inventory at: 5, 60, 5", -1).length - 1);
        // Case is ignored when matching, and the query is echoed as typed.
        assertTrue(console.run("edc_search MINECRAFT:DIRT").contains("Found MINECRAFT:DIRT in inventory at: 5, 60, 5"));
        // Metadata must match too: /3 finds nothing though /2 exists.
        assertTrue(console.run("edc_search minecraft:stone/3").contains("Requested item minecraft:stone/3 hasn't been found..."));
        assertTrue(console.run("edc_search").contains("Usage: edc_search <mod_name>:<item.name>[/metadata]"));

        // Completion of the partial name offers dirt, which starts with it, and not stone.
        List<String> names = console.server.commands.get("edc_search").func_184883_a(console.server, console.server, new String[] {"minecraft:di"}, null);
        assertTrue(names.contains("minecraft:dirt") && !names.contains("minecraft:stone"));
    }

    @Test
    void badLinesPrintAnErrorAndRunNothing() throws Exception {
        // None of the bad lines below may change the saved config.
        String before = console.config();
        // An argument that fails to parse prints its own message instead of the unknown-command
        // one.
        assertTrue(console.run("edc spawn set mars 1 2 3").contains("Unknown dimension: mars"));
        assertTrue(console.run("edc spawn set overworld 1 up 3").contains("Expected a coordinate: up"));
        // Running out of words partway through the location gives the reader's Incomplete command.
        assertTrue(console.run("edc spawn set overworld 1 2").contains("Incomplete command"));
        // A fourth number leaves a word that no branch reads.
        assertTrue(console.run("edc spawn set overworld 1 2 3 4").contains("Unknown or incomplete command"));
        assertTrue(console.run("Alex: edc spawn enable").contains("Unknown or incomplete command"));
        assertEquals(before, console.config());

        // An unknown player name fails the command before anyone is moved.
        assertTrue(console.run("edc tpx Nobody Steve").contains("No player was found: Nobody"));
        assertEquals("minecraft:overworld 8 64 8", console.whereIs("Steve"));
    }
}
