// Stand-in for the game: places entities that travel into a world; the game's portal search is
// not rebuilt, so the stand-in places nothing.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public class Teleporter {
    public Teleporter(ServerWorld world) {
    }

    public boolean func_222268_a(Entity entity, float yaw) {
        return false;
    }
}
