/*
 * Declares the mod's common settings as a ForgeConfigSpec, built once in a static initializer, and
 * binds that spec to a TOML file on disk. The static block fills every public value handle first
 * and then builds COMMON_CONFIG, so all handles exist before the spec does. loadConfig can be
 * called again later to reread the file into the same spec.
 */
package com.lanterio.edcommands;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Configuration {

    public static final String CATEGORY_OVERALL_TWEAKS = "overall_tweaks";
    public static final String SUBCATEGORY_MOBGRIEFS = "explosion_griefs";
    public static final String CATEGORY_SPAWN = "spawn";

    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
    public static ForgeConfigSpec COMMON_CONFIG;

    public static ForgeConfigSpec.BooleanValue MOB_GRIEFS;
    public static ForgeConfigSpec.BooleanValue SPAWN_ENABLED;

    public static ForgeConfigSpec.IntValue SPAWN_X;
    public static ForgeConfigSpec.IntValue SPAWN_Y;
    public static ForgeConfigSpec.IntValue SPAWN_Z;
    public static ForgeConfigSpec.IntValue SPAWN_DIM;

    public static ForgeConfigSpec.ConfigValue<List<? extends String>> MOB_LIST;

    static {
        // Opens overall_tweaks with explosion_griefs nested inside it, so the keys below sit at
        // overall_tweaks.explosion_griefs in the file; each push must be matched by a pop.
        COMMON_BUILDER.comment("Overall Tweaks").push(CATEGORY_OVERALL_TWEAKS);

        COMMON_BUILDER.comment("Mob Griefs").push(SUBCATEGORY_MOBGRIEFS);
        MOB_GRIEFS = COMMON_BUILDER
                .comment("Disable \"explosions destroying blocks\" mechanics for the following entities")
                .define("explosionGriefs", false);
        // The default list holds one entry, and the validator accepts any element that is a
        // String, with no check that it names an existing entity.
        MOB_LIST = COMMON_BUILDER.defineList("entityNames", new ArrayList<>
                        (Arrays.asList("minecraft:creeper")),
                obj -> obj instanceof String);
        COMMON_BUILDER.pop();

        // This second pop closes overall_tweaks; without it the spawn section would nest inside
        // that category.
        COMMON_BUILDER.pop();

        COMMON_BUILDER.comment("Global Spawn Settings").push(CATEGORY_SPAWN);
        SPAWN_ENABLED = COMMON_BUILDER.comment("Enable exact spawn location for players on first join")
                .define("globalSpawnEnabled", false);
        SPAWN_X = COMMON_BUILDER.comment("X coordinate")
                .defineInRange("x", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Only y is bounded, to 0..255, while x, z and dim accept the whole int range.
        SPAWN_Y = COMMON_BUILDER.comment("Y coordinate")
                .defineInRange("y", 0, 0, 255);
        SPAWN_Z = COMMON_BUILDER.comment("Z coordinate")
                .defineInRange("z", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        SPAWN_DIM = COMMON_BUILDER.comment("Dimension ID")
                .defineInRange("dim", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        // Built last so that the spec contains every value defined above.
        COMMON_CONFIG = COMMON_BUILDER.build();
    }

    /**
     * Builds a fresh file config with sync and autosave, where REPLACE overwrites the file when
     * saving. load reads the current contents before setConfig attaches them to the spec, so the
     * value handles then read from the file.
     */
    public static void loadConfig(ForgeConfigSpec spec, Path path) {
        CommentedFileConfig configData = CommentedFileConfig.builder(path).
                sync().
                autosave().
                writingMode(WritingMode.REPLACE).
                build();
        configData.load();
        spec.setConfig(configData);
    }
}
