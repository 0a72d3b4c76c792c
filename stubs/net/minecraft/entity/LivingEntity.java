// Stand-in for the game: a living entity.
package net.minecraft.entity;

public class LivingEntity extends Entity {
    public LivingEntity(String id) {
        super(id);
    }
}
