/*
 * Checks the settings file written under config: the defaults and comments from a first start, how
 * edited values are kept or reset on restart, and that edc reload rereads the file without a
 * restart.
 */
package com.lanterio.edcommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationTest {
    @TempDir
    Path dir;

    @Test
    void aFirstStartWritesTheDefaultsWithTheirComments() throws Exception {
        Console console = new Console(dir);
        try (CommentedFileConfig file = CommentedFileConfig.of(console.configFile)) {
            file.load();
            assertEquals(false, file.get("overall_tweaks.explosion_griefs.explosionGriefs"));
            assertEquals(List.of("minecraft:creeper"), file.get("overall_tweaks.explosion_griefs.entityNames"));
            assertEquals(false, file.get("spawn.globalSpawnEnabled"));
            for (String key : new String[] {"x", "y", "z", "dim"}) assertEquals(0, (int) file.get("spawn." + key));
            assertEquals("Y coordinate", file.getComment("spawn.y"));
            assertEquals("Global Spawn Settings", file.getComment("spawn"));
        }
    }

    @Test
    void editedValuesStayAndInvalidOnesAreCorrectedOnStart() throws Exception {
        Console console = new Console(dir);
        console.editConfig("x = 0", "x = 12");
        // 300 is expected to be out of range: after restart SPAWN_Y reads 0 and the file is
        // rewritten with y = 0, while the valid x = 12 is kept.
        console.editConfig("y = 0", "y = 300");
        // A number among the entity names makes the whole list fall back to its default.
        console.editConfig("\"minecraft:creeper\"]", "\"minecraft:creeper\", 5]");
        console.restart();
        assertEquals(12, Configuration.SPAWN_X.get());
        assertEquals(0, Configuration.SPAWN_Y.get());
        assertEquals(List.of("minecraft:creeper"), Configuration.MOB_LIST.get());
        assertTrue(console.config().contains("y = 0"));
    }

    @Test
    void reloadReadsTheEditedFile() throws Exception {
        Console console = new Console(dir);
        console.editConfig("z = 0", "z = -40");
        // Reload applies the edited file at once, with no restart.
        assertTrue(console.run("edc reload").contains("configs reloaded"));
        assertEquals(-40, Configuration.SPAWN_Z.get());
    }
}
