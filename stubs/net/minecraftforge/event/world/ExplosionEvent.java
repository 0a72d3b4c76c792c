// Stand-in for the mod loader (Forge): events of an explosion.
package net.minecraftforge.event.world;

import net.minecraft.world.Explosion;

public class ExplosionEvent {
    private final Explosion explosion;

    public ExplosionEvent(Explosion explosion) {
        this.explosion = explosion;
    }

    public Explosion getExplosion() {
        return explosion;
    }

    /** Posted before the explosion destroys the blocks it still affects. */
    public static class Detonate extends ExplosionEvent {
        public Detonate(Explosion explosion) {
            super(explosion);
        }
    }
}
