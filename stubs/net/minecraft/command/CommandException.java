// Stand-in for the game's older command API: an older-API command that failed.
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
