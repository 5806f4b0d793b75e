// Stand-in for Minecraft's AbstractButton.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton {
    public boolean active = true;
    protected final int width;
    protected final int height;
    private final int x;
    private final int y;
    private final Component message;
    private boolean isHovered;

    public AbstractButton(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public abstract void onPress();

    protected abstract void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.isHovered = isMouseOver(mouseX, mouseY);
        renderWidget(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Ignores active here, unlike Minecraft, which also needs the widget to be active and visible.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
    }

    /**
     * Adds nothing here, unlike Minecraft, which narrates the button's message.
     */
    protected void defaultButtonNarrationText(NarrationElementOutput narrationElementOutput) {
    }

    public boolean isHovered() {
        return this.isHovered;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public Component getMessage() {
        return this.message;
    }
}
