// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
    private final OnPress onPress;

    private Button(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        this.onPress = builder.onPress;
    }

    /**
     * Starts at size zero, unlike Minecraft's builder, which defaults to 150 by 20.
     */
    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(message, onPress, 0, 0, 0, 0);
    }

    @Override
    public void onPress() {
        this.onPress.onPress(this);
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws only the label, with no button background behind it.
        guiGraphics.drawCenteredString(Minecraft.getInstance().font, getMessage(), getX() + this.width / 2, getY() + (this.height - 8) / 2, 0xFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {

        public Builder bounds(int x, int y, int width, int height) {
            return new Builder(this.message, this.onPress, x, y, width, height);
        }

        public Button build() {
            return new Button(this);
        }
    }
}
