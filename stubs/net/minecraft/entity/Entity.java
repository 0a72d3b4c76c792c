// Stand-in for the game: an entity in a world, with its id, position and angles.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class Entity implements ICommandSender {
    private final String id;
    protected UUID uuid = UUID.randomUUID();
    private boolean alive = true;

    public World field_70170_p;
    public DimensionType field_71093_bK;
    public double field_70118_ct;
    public double field_70117_cu;
    public double field_70116_cv;
    public float field_70177_z;
    public float field_70125_A;

    public Entity(String id) {
        this.id = id;
    }

    public String func_70022_Q() {
        return id;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public boolean func_70089_S() {
        return alive;
    }

    public void func_70106_y() {
        alive = false;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70118_ct = x;
        field_70117_cu = y;
        field_70116_cv = z;
        // The angles are stored as given, while the game wraps the yaw and clamps the pitch to -90
        // to 90 degrees.
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    @Override
    public Vec3d func_174791_d() {
        return new Vec3d(field_70118_ct, field_70117_cu, field_70116_cv);
    }

    @Override
    public void func_145747_a(StringTextComponent message) {
        System.out.println(message);
    }
}
