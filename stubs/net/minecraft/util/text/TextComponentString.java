// Stand-in for the game: the plain-text message under its older name, as the older command API
// sees it.
package net.minecraft.util.text;

public class TextComponentString extends StringTextComponent {
    public TextComponentString(String text) {
        super(text);
    }
}
