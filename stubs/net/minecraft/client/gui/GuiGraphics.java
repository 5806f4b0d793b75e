// Stand-in for Minecraft's GuiGraphics: keeps each string and item a person would see, and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private static final int[] OPEN = {Integer.MIN_VALUE, Integer.MAX_VALUE};
    private final PoseStack pose = new PoseStack();
    // What is shown; a fill at least 3/4 opaque hides what it covers.
    private final List<Shown> shown = new ArrayList<>();
    // The scissor's top and bottom, OPEN when off; no screen clips the sides.
    private int[] scissor = OPEN;

    private record Shown(String what, int x, int y) {
    }

    public PoseStack pose() {
        return this.pose;
    }

    /**
     * Draws no colour and only hides what lies under it, unlike Minecraft, which paints the
     * rectangle.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {
        if (color >>> 24 >= 0xC0) {
            this.shown.removeIf(at -> at.x >= x1 && at.x < x2 && at.y >= Math.max(y1, this.scissor[0]) && at.y < Math.min(y2, this.scissor[1]));
        }
    }

    /**
     * Draws nothing here, unlike Minecraft, which draws the rectangle's border.
     */
    public void renderOutline(int x, int y, int width, int height, int color) {
    }

    /**
     * Keeps only the top and bottom and replaces any earlier area, unlike Minecraft, which clips
     * all four sides and stacks nested scissors.
     */
    public void enableScissor(int left, int top, int right, int bottom) {
        this.scissor = new int[] {top, bottom};
    }

    public void disableScissor() {
        this.scissor = OPEN;
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawCenteredString(font, text.getString(), x, y, color);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawString(font, new FormattedCharSequence(text), x - font.width(text) / 2, y, color);
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawString(font, new FormattedCharSequence(text.getString()), x, y, color);
    }

    public void drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        drawString(font, text, x, y, color);
    }

    public void drawString(Font font, FormattedCharSequence text, int x, int y, int color) {
        print(Font.strip(text.text()), x, y, font.lineHeight);
    }

    public void drawWordWrap(Font font, Component text, int x, int y, int width, int color) {
        for (FormattedCharSequence line : font.split(text, width)) {
            drawString(font, line, x, y, color);
            y += font.lineHeight;
        }
    }

    public void renderItem(ItemStack stack, int x, int y) {
        print("item " + stack.getItem().id(), x, y, 16);
    }

    // One undamaged item has no count or damage bar to draw.
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
    }

    private void print(String what, int x, int y, int height) {
        float[] from = this.pose.transform(x, y);
        float bottom = this.pose.transform(x, y + height)[1];
        if (bottom > this.scissor[0] && from[1] < this.scissor[1]) {
            this.shown.add(new Shown(what, Math.round(from[0]), Math.round(from[1])));
        }
    }

    public void flush(PrintStream out) {
        this.shown.forEach(at -> out.println(at.what + " @" + at.x + "," + at.y));
    }
}
