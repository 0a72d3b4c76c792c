// Stand-in for the game's older command API: a command that reads its arguments as words.
package net.minecraft.command;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    /** Tab completions for the last of args. */
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        return Collections.emptyList();
    }

    /** The whole number that input reads as; else the command fails. */
    public static int func_175755_a(String input) throws CommandException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("'" + input + "' is not a whole number");
        }
    }

    public static List<String> func_175762_a(String[] args, Collection<?> names) {
        String last = args[args.length - 1];
        // This prefix match is case-sensitive; the game's version ignores case.
        return names.stream().map(Object::toString).filter(name -> name.startsWith(last)).collect(Collectors.toList());
    }
}
