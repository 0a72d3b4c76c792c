// Stand-in for the game's older command API: who runs an older-API command.
package net.minecraft.command;

import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;

public interface ICommandSender {
    void func_145747_a(StringTextComponent message);

    Vec3d func_174791_d();
}
