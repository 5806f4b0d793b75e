// Stand-in for Minecraft's GuiGraphics: prints each string and item a person would see, and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.PrintStream;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PrintStream out;
    private final PoseStack pose = new PoseStack();
    // The enabled scissor's top and bottom; the screens clip nothing at the sides.
    private int[] scissor;

    public GuiGraphics(PrintStream out) {
        this.out = out;
    }

    public PoseStack pose() {
        return this.pose;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
    }

    public void renderOutline(int x, int y, int width, int height, int color) {
    }

    public void enableScissor(int left, int top, int right, int bottom) {
        this.scissor = new int[] {top, bottom};
    }

    public void disableScissor() {
        this.scissor = null;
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

    // Draws nothing, as the game draws no count or damage bar for one undamaged item.
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
    }

    private void print(String what, int x, int y, int height) {
        float[] from = this.pose.transform(x, y);
        float bottom = this.pose.transform(x, y + height)[1];
        if (this.scissor == null || (bottom > this.scissor[0] && from[1] < this.scissor[1])) {
            this.out.println(what + " @" + Math.round(from[0]) + "," + Math.round(from[1]));
        }
    }
}
