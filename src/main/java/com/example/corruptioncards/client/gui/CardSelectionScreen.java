package com.example.corruptioncards.client.gui;

import com.example.corruptioncards.card.CardData;
import com.example.corruptioncards.card.CardType;
import com.example.corruptioncards.network.SelectCardPacket;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class CardSelectionScreen extends Screen {

    private final List<CardData> cardsToSelect;

    public CardSelectionScreen(List<CardData> cards) {
        super(Component.literal("Select Your Corruption Card"));
        this.cardsToSelect = cards;
    }

    @Override
    protected void init() {
        super.init();

        if (this.minecraft != null && this.minecraft.player != null) {
            // The sound depends only on the first card. An empty list counts as not lucky and
            // plays the thunder sound.
            boolean isLucky = !cardsToSelect.isEmpty() && cardsToSelect.get(0).type() == CardType.LUCKY;
            if (isLucky) {
                this.minecraft.player.playNotifySound(SoundEvents.BOOK_PAGE_TURN, SoundSource.MASTER, 1.0f, 1.0f);
            } else {
                this.minecraft.player.playNotifySound(SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.MASTER, 0.3f, 0.8f);
            }
        }

        int centerX = width / 2;
        int centerY = height / 2;

        // Card i has its left edge at centerX - 160 + 120 * i. For example, i = 2 sits at centerX
        // + 80.
        int startX = centerX - 160;
        int cardWidth = 100;
        int cardHeight = 130;
        int spacing = 20;

        for (int i = 0; i < cardsToSelect.size(); i++) {
            CardData card = cardsToSelect.get(i);
            int x = startX + i * (cardWidth + spacing);
            int y = centerY - cardHeight / 2;

            boolean isLucky = card.type() == CardType.LUCKY;
            Component buttonText = isLucky ? Component.literal("Choose Blessing") : Component.literal("Accept Fate");

            // The button sits 32 px below the card, leaving room for the title render draws 10 px
            // below it. The lambda captures this iteration's card, so each button selects its own
            // card.
            addRenderableWidget(new ColoredButton(x, y + cardHeight + 32, cardWidth, 20, buttonText, () -> selectCard(card), isLucky));
        }
    }

    /**
     * The packet is sent only when a player exists, but the screen is closed either way.
     */
    private void selectCard(CardData card) {
        if (this.minecraft != null && this.minecraft.player != null) {
            PacketDistributor.sendToServer(new SelectCardPacket(card.id()));
        }
        assert this.minecraft != null;
        // A null screen returns the client to the game view.
        this.minecraft.setScreen(null);
    }

    /**
     * A button that runs the given action when pressed and draws itself in green or red according
     * to isLucky. It brightens on hover and turns grey when inactive.
     */
    private static class ColoredButton extends AbstractButton {
        private final Runnable onPress;
        private final boolean isLucky;

        public ColoredButton(int x, int y, int width, int height, Component message, Runnable onPress, boolean isLucky) {
            super(x, y, width, height, message);
            this.onPress = onPress;
            this.isLucky = isLucky;
        }

        @Override
        public void onPress() {
            this.onPress.run();
        }

        @Override
        protected void renderWidget(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            int bgColor = isLucky ? 0xCC052505 : 0xCC250505;
            int borderColor = isLucky ? 0xFF55FF55 : 0xFFFF5555;

            // The inactive state takes precedence over hover.
            if (!this.active) {
                bgColor = 0xCC555555;
                borderColor = 0xFFAAAAAA;
            } else if (this.isHovered()) {
                bgColor = isLucky ? 0xCC0A400A : 0xCC400A0A;
                borderColor = isLucky ? 0xFF88FF88 : 0xFFFF8888;
            }

            guiGraphics.fill(this.getX(), this.getY(), this.getX() + this.width, this.getY() + this.height, bgColor);
            guiGraphics.renderOutline(this.getX(), this.getY(), this.width, this.height, borderColor);

            int textColor = isLucky ? 0x55FF55 : 0xFFFF5555;
            if (!this.active) {
                textColor = 0xAAAAAA;
            } else if (this.isHovered()) {
                textColor = 0xFFFFFF;
            }

            Minecraft mc = Minecraft.getInstance();
            // Centers the 8 px text vertically. With a 20 px button, the text sits 6 px from the
            // top.
            guiGraphics.drawCenteredString(mc.font, this.getMessage(), this.getX() + this.width / 2, this.getY() + (this.height - 8) / 2, textColor);
        }

        @Override
        protected void updateWidgetNarration(@NotNull NarrationElementOutput narrationElementOutput) {
            this.defaultButtonNarrationText(narrationElementOutput);
        }
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // animationTicks advances once per render call, so the slide takes 25 frames, not 25 game
        // ticks.
        int maxAnimationTicks = 25;
        if (animationTicks < maxAnimationTicks) {
            animationTicks++;
        }
        float progress = (float) animationTicks / maxAnimationTicks;
        // Cubic ease-out: the cards move fast at first and slow down at the end. Example: progress
        // 0.5 gives eased 0.875, so the card is still 180 * 0.125 = 22 px below its resting spot.
        float easedProgress = 1.0f - (float) Math.pow(1.0f - progress, 3);

        // Header Title
        boolean isLucky = !cardsToSelect.isEmpty() && cardsToSelect.get(0).type() == CardType.LUCKY;
        Component headerText = isLucky ?
                Component.literal("§a=== DAILY BLESSING AVAILABLE ===") :
                Component.literal("§c=== WORLD CORRUPTION CHOSEN ===");

        guiGraphics.drawCenteredString(font, headerText, width / 2, 25, 0xFFFFFF);
        guiGraphics.drawCenteredString(font, Component.literal("Choose wisely, it cannot be undone"), width / 2, 40, 0xAAAAAA);

        int centerX = width / 2;
        int centerY = height / 2;
        int startX = centerX - 160;
        int cardWidth = 100;
        int cardHeight = 130;
        int spacing = 20;

        CardData hoveredCard = null;

        for (int i = 0; i < cardsToSelect.size(); i++) {
            CardData card = cardsToSelect.get(i);
            int x = startX + i * (cardWidth + spacing);
            int targetY = centerY - cardHeight / 2;
            int y = targetY + (int) ((1.0f - easedProgress) * 180);

            boolean lucky = card.type() == CardType.LUCKY;
            int bgColor = lucky ? 0xCC052505 : 0xCC250505;
            int borderColor = lucky ? 0xFF55FF55 : 0xFFFF5555;
            int typeColor = lucky ? 0x55FF55 : 0xFFFF5555;

            // Card Background
            guiGraphics.fill(x, y, x + cardWidth, y + cardHeight, bgColor);
            guiGraphics.renderOutline(x, y, cardWidth, cardHeight, borderColor);

            // Card Type Tag
            String typeText = lucky ? "LUCKY (1 DAY)" : "PERMANENT";
            guiGraphics.drawCenteredString(font, typeText, x + cardWidth / 2, y + 8, typeColor);

            // Display Item Icon
            ItemStack displayItem = card.getDisplayItem();
            if (!displayItem.isEmpty()) {
                guiGraphics.pose().pushPose();
                float scale = 3.0f;
                guiGraphics.pose().translate(x + cardWidth / 2f, y + cardHeight / 2f - 5f, 0);
                guiGraphics.pose().scale(scale, scale, 1.0f);
                guiGraphics.renderItem(displayItem, -8, -8);
                guiGraphics.pose().popPose();
            }

            // Card Title
            Component titleComp = Component.translatable(card.titleKey());
            guiGraphics.drawCenteredString(font, titleComp, x + cardWidth / 2, y + cardHeight + 10, 0xFFD700);

            // Only allow hovering once the slide-in animation has finished
            if (animationTicks >= maxAnimationTicks) {
                // Hover is tested against targetY, the resting position, not the animated y. It is
                // checked only after the slide ends, so both positions are equal by then.
                if (mouseX >= x && mouseX <= x + cardWidth && mouseY >= targetY && mouseY <= targetY + cardHeight) {
                    hoveredCard = card;
                }
            }
        }

        // Description text
        if (animationTicks >= maxAnimationTicks) {
            Component descComp;
            int color;
            if (hoveredCard != null) {
                descComp = Component.translatable(hoveredCard.descriptionKey());
                color = 0xFFA500;
            } else {
                descComp = Component.literal("§7Hover over a card to view its description.");
                color = 0x888888;
            }

            // Wraps to at most 320 px, or to 60 px less than the screen width. Each line is
            // centered on its own, and the block is centered vertically around height - 45.
            int maxTextWidth = Math.min(width - 60, 320);
            List<FormattedCharSequence> lines = font.split(descComp, maxTextWidth);
            int lineHeight = 10;
            int totalHeight = lines.size() * lineHeight;
            int startY = this.height - 45 - totalHeight / 2;

            for (int i = 0; i < lines.size(); i++) {
                FormattedCharSequence line = lines.get(i);
                int textWidth = font.width(line);
                guiGraphics.drawString(font, line, (this.width - textWidth) / 2, startY + i * lineHeight, color);
            }
        }
    }

    /**
     * Counts render calls since this screen object was created. init does not reset it, so the
     * slide plays once per screen object.
     */
    private int animationTicks = 0;

    @Override
    public boolean shouldCloseOnEsc() {
        // Escape is ignored, so the only way out is choosing a card.
        return false;
    }
}
