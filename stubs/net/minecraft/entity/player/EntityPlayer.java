// Stand-in for the game: the player class under its older name, as the older command API sees it.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;

public class EntityPlayer extends LivingEntity {
    public EntityPlayer() {
        super("minecraft:player");
    }
}
