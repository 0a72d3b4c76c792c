// Stand-in for the game: a typed location, resolved against the command source.
package net.minecraft.command.arguments;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.BlockPos;

public interface ILocationArgument {
    BlockPos func_197280_c(CommandSource source);
}
