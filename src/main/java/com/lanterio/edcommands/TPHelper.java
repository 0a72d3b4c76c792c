/*
 * A Teleporter that places an entity at the fixed X, Y, Z given at construction: the override
 * passes them to func_70012_b along with the entity's own field_70177_z and field_70125_A, then
 * returns true.
 */
package com.lanterio.edcommands;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.server.ServerWorld;

public class TPHelper extends Teleporter {
    public ServerWorld wServer;

    private int X;
    private int Y;
    private int Z;

    private int dimID;

    public TPHelper(ServerWorld worldIn, int X, int Y, int Z, int dimID) {
        super(worldIn);
        wServer = worldIn;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.dimID = dimID;
    }

    @Override
    public boolean func_222268_a(Entity entityIn, float rotationYaw) {
        entityIn.func_70012_b(X, Y, Z, entityIn.field_70177_z, entityIn.field_70125_A);
        return true;
    }
}
