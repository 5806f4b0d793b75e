// Stand-in for Minecraft's Font: each visible character is 6 px wide, as most of the game's are;
// §x formatting codes take no width.
package net.minecraft.client.gui;

import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int lineHeight = 9;

    public static String strip(String text) {
        return text.replaceAll("§.", "");
    }

    public int width(String text) {
        return strip(text).length() * 6;
    }

    public int width(FormattedCharSequence text) {
        return width(text.text());
    }

    // Wraps at spaces, each line as many whole words as fit.
    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        String wrapped = strip(text.getString()).replaceAll("(.{1," + maxWidth / 6 + "})( +|$)", "$1\n");
        return Arrays.stream(wrapped.split("\n")).map(FormattedCharSequence::new).toList();
    }
}
