// Stand-in for the game's older command API: an older-API command typed the wrong way.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String usage) {
        super("Usage: " + usage);
    }
}
