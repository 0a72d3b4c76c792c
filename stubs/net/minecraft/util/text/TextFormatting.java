// Stand-in for the game: the colour codes of chat text.
package net.minecraft.util.text;

public enum TextFormatting {
    AQUA('b'),
    YELLOW('e');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
