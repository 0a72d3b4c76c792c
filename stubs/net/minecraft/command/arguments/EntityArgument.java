// Stand-in for the game: a single-entity argument, the name of an online player.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument {
    public static ArgumentType<String> func_197086_a() {
        // Only plain names; the game also accepts @-selectors.
        return StringReader::readString;
    }

    /** The player that the argument names; a name that is no online player fails the command. */
    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        String player = context.getArgument(name, String.class);
        ServerPlayerEntity entity = context.getSource().func_197028_i().getPlayer(player);
        if (entity == null) throw new CommandSyntaxException("No player was found: " + player);
        return entity;
    }
}
