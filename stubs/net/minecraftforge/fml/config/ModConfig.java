// Stand-in for the mod loader (Forge): the kinds of mod config.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        /**
         * Forge also has CLIENT, SERVER.
         */
        COMMON
    }
}
