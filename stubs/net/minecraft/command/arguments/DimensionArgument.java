// Stand-in for the game: a dimension argument, by its key with or without "minecraft:".
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.world.dimension.DimensionType;

public class DimensionArgument {
    public static ArgumentType<DimensionType> func_212595_a() {
        return reader -> {
            String name = reader.readString();
            for (DimensionType dim : DimensionType.func_212681_b()) {
                if (DimensionType.func_212678_a(dim).equals(name) || DimensionType.func_212678_a(dim).equals("minecraft:" + name)) return dim;
            }
            throw new CommandSyntaxException("Unknown dimension: " + name);
        };
    }

    public static DimensionType func_212592_a(CommandContext<CommandSource> context, String name) {
        return context.getArgument(name, DimensionType.class);
    }
}
