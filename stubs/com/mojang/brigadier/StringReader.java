// Stand-in for the command library (Brigadier): reads a typed line word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String[] words;
    /**
     * Counts whole words, unlike Brigadier's reader, whose cursor indexes characters.
     */
    private int cursor;

    public StringReader(String line) {
        words = line.trim().isEmpty() ? new String[0] : line.trim().split("\\s+");
    }

    public boolean canRead() {
        return cursor < words.length;
    }

    public String readString() throws CommandSyntaxException {
        if (!canRead()) throw new CommandSyntaxException("Incomplete command");
        return words[cursor++];
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }
}
