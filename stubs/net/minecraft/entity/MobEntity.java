// Stand-in for the game: a mob, which is a living entity too.
package net.minecraft.entity;

public class MobEntity extends LivingEntity {
    public MobEntity(String id) {
        super(id);
    }
}
