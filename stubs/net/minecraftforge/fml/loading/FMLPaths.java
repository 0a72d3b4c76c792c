// Stand-in for the mod loader (Forge): the game's folders.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    private Path path;

    public Path get() {
        // Null until setGameDir.
        return path;
    }

    public static void setGameDir(Path gameDir) {
        CONFIGDIR.path = gameDir.resolve("config");
    }
}
