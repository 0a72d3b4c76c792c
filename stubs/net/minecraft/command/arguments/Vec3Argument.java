// Stand-in for the game: a location argument of three numbers, where "~" and "~N" are relative
// to the source's position.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.ToDoubleFunction;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class Vec3Argument {
    public static ArgumentType<ILocationArgument> func_197301_a() {
        return reader -> {
            ToDoubleFunction<Vec3d> x = coordinate(reader, pos -> pos.field_72450_a);
            ToDoubleFunction<Vec3d> y = coordinate(reader, pos -> pos.field_72448_b);
            ToDoubleFunction<Vec3d> z = coordinate(reader, pos -> pos.field_72449_c);
            return source -> {
                Vec3d pos = source.func_197036_d();
                return new BlockPos(x.applyAsDouble(pos), y.applyAsDouble(pos), z.applyAsDouble(pos));
            };
        };
    }

    private static ToDoubleFunction<Vec3d> coordinate(StringReader reader, ToDoubleFunction<Vec3d> axis) throws CommandSyntaxException {
        String word = reader.readString();
        // Only "~" is read as relative; the game's argument also takes "^" local coordinates,
        // which this stub rejects as not a coordinate.
        boolean relative = word.startsWith("~");
        String number = relative ? word.substring(1) : word;
        try {
            double value = number.isEmpty() ? 0 : Double.parseDouble(number);
            return relative ? pos -> axis.applyAsDouble(pos) + value : pos -> value;
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected a coordinate: " + word);
        }
    }

    public static ILocationArgument func_200385_b(CommandContext<CommandSource> context, String name) {
        return context.getArgument(name, ILocationArgument.class);
    }
}
