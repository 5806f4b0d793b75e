/*
 * Shows a welcome panel explaining permanent corruptions and daily blessings. When the player
 * presses proceed, it opens a CardSelectionScreen with the same card list. init and render both
 * derive the panel from a 245 px height shifted up 15 px. This places the button 32 px above the
 * panel's bottom edge, so changing one method without the other moves the button off the panel.
 * Escape is ignored, so the button is the only way on.
 */
package com.example.corruptioncards.client.gui;

import com.example.corruptioncards.card.CardData;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public class CorruptionIntroScreen extends Screen {

    private final List<CardData> cardsToSelect;
    private Button proceedButton;

    public CorruptionIntroScreen(List<CardData> cardsToSelect) {
        super(Component.literal("Corruption Cards - Welcome"));
        this.cardsToSelect = cardsToSelect;
    }

    @Override
    protected void init() {
        super.init();
        int centerX = width / 2;
        int centerY = height / 2;

        int boxHeight = 245;
        // Must equal the boxY computed in render so the button stays inside the drawn panel.
        int boxY = centerY - boxHeight / 2 - 15;

        // The button is kept so render can draw it again after the panel fill.
        this.proceedButton = addRenderableWidget(Button.builder(Component.literal("Proceed to Card Selection"), button -> {
            if (this.minecraft != null) {
                this.minecraft.setScreen(new CardSelectionScreen(cardsToSelect));
            }
        }).bounds(centerX - 100, boxY + boxHeight - 32, 200, 20).build());
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        int centerX = width / 2;
        int centerY = height / 2;

        int boxWidth = 340;
        int boxHeight = 245;
        int boxX = centerX - boxWidth / 2;
        int boxY = centerY - boxHeight / 2 - 15;

        guiGraphics.fill(boxX, boxY, boxX + boxWidth, boxY + boxHeight, 0xDD101010);
        guiGraphics.renderOutline(boxX, boxY, boxWidth, boxHeight, 0xFFFF5555);

        guiGraphics.drawCenteredString(font, Component.literal("§c§lCORRUPTION CARDS"), centerX, boxY + 10, 0xFFFF5555);
        guiGraphics.drawCenteredString(font, Component.literal("§eWelcome to a challenging survival experience!"), centerX, boxY + 22, 0xFFFFFF);

        // The paragraphs use fixed offsets of 0, 36, 72 and 112 px. A paragraph that wraps into
        // more lines than its gap allows will overlap the next one.
        int textY = boxY + 38;
        int textX = boxX + 16;
        int maxTextWidth = boxWidth - 32;

        guiGraphics.drawWordWrap(font, Component.literal("§c§l• Permanent Corruptions: §rHarsher world modifiers that permanently alter gameplay, making survival harder but rewarding."), textX, textY, maxTextWidth, 0xFFB4B4);
        guiGraphics.drawWordWrap(font, Component.literal("§a§l• Daily Blessings: §rTemporary favorable effects or gifts that refresh each day to help you adapt and survive."), textX, textY + 36, maxTextWidth, 0xB4FFB4);
        guiGraphics.drawWordWrap(font, Component.literal("§e§l• How to play: §rChoose your fate wisely. Once accepted, permanent cards cannot be undone. Press 'C' anytime in-game to review active cards."), textX, textY + 72, maxTextWidth, 0xFFE5B4);
        guiGraphics.drawWordWrap(font, Component.literal("§4§l• Hardcore Warning: §cSome cards can be extremely powerful or unbalanced. Hardcore play is NOT recommended—proceed strictly at your own risk!"), textX, textY + 112, maxTextWidth, 0xFF7373);
        // Over the box, which covers what super.render drew.
        this.proceedButton.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        // Escape is ignored so the player cannot skip past card selection.
        return false;
    }
}
