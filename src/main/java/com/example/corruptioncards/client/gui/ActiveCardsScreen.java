/*
 * Shows the player's lucky and permanent card ids as a scrollable column of bordered boxes, one
 * per id the registry resolves. Each render first recomputes the scroll range from
 * getTotalContentHeight and clamps scrollOffs. It then draws both sections inside a scissor
 * rectangle, shifted up by the scroll amount, and places the scrollbar thumb by scrollOffs /
 * maxScroll. mouseScrolled only changes scrollOffs, and the next frame applies it.
 * getTotalContentHeight must add up the same header, gap and box heights that render and
 * renderCardDetailBox use, or the scroll range will not match what is drawn.
 */
package com.example.corruptioncards.client.gui;

import com.example.corruptioncards.card.CardData;
import com.example.corruptioncards.card.CardRegistry;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ActiveCardsScreen extends Screen {
    private final List<String> luckyCards;
    private final List<String> permanentCards;

    /**
     * Pixels the content is shifted upward, kept within 0..maxScroll.
     */
    private double scrollOffs = 0.0;
    /**
     * Replaced on every render. The starting 100 only bounds a scroll that arrives before the
     * first frame.
     */
    private int maxScroll = 100;

    public ActiveCardsScreen(List<String> luckyCards, List<String> permanentCards) {
        super(Component.literal("Active Corruption Cards"));
        this.luckyCards = luckyCards;
        this.permanentCards = permanentCards;
    }

    @Override
    protected void init() {
        super.init();
        int centerX = width / 2;
        addRenderableWidget(Button.builder(Component.literal("Close"), button -> onClose())
                .bounds(centerX - 50, height - 30, 100, 20)
                .build());
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        int contentTop = 45;
        int contentBottom = height - 40;
        int centerX = width / 2;
        int boxLeft = centerX - 140;
        int boxRight = centerX + 140;

        // The hit area reaches 20 px past boxRight so the scrollbar, drawn at boxRight + 8 to
        // boxRight + 14, also takes the wheel. The event is consumed only when there is something
        // to scroll; otherwise it goes to super.
        if (mouseX >= boxLeft && mouseX <= boxRight + 20 && mouseY >= contentTop && mouseY <= contentBottom) {
            if (maxScroll > 0) {
                // Each wheel notch moves 20 px, and wheel-up (positive scrollY) lowers the offset.
                // Example: offset 30 with scrollY 1 gives 10, and with scrollY -1 gives 50, capped
                // at maxScroll.
                this.scrollOffs = Math.max(0.0, Math.min(this.maxScroll, this.scrollOffs - scrollY * 20.0));
                return true;
            }
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        int centerX = width / 2;

        // Title at top
        guiGraphics.drawCenteredString(font, Component.literal("§6§l=== ACTIVE CARDS & BLESSINGS ==="), centerX, 15, 0xFFFFFF);

        int contentTop = 45;
        int contentBottom = height - 40;
        int contentHeight = contentBottom - contentTop;
        int boxLeft = centerX - 140;
        int boxRight = centerX + 140;

        // Calculate total content height to determine scroll range dynamically
        int totalContentHeight = getTotalContentHeight();
        // Never below 0, so content that fits does not scroll. The +20 leaves a margin under the
        // last box.
        maxScroll = Math.max(0, totalContentHeight - contentHeight + 20);
        // Re-clamping here keeps the offset valid after the window shrinks or grows or the content
        // changes, which lowers maxScroll without any scroll event.
        scrollOffs = Math.max(0.0, Math.min(maxScroll, scrollOffs));

        // Enter scissor mode to clip the scrollable content area
        guiGraphics.enableScissor(boxLeft, contentTop, boxRight + 6, contentBottom);

        // The first row starts 10 px below contentTop. Rows pushed above contentTop or below
        // contentBottom by the offset are cut off by the scissor.
        int currentY = contentTop + 10 - (int) scrollOffs;

        // 1. Render Daily Blessing (Lucky Cards)
        if (!luckyCards.isEmpty()) {
            guiGraphics.drawCenteredString(font, Component.literal("§a§l[ Daily Blessing (Active Today) ]"), centerX, currentY, 0x55FF55);
            currentY += 18;

            for (String id : luckyCards) {
                // Ids the registry does not know are skipped, and getTotalContentHeight skips them
                // in the same way.
                CardData card = getCardById(id);
                if (card != null) {
                    currentY = renderCardDetailBox(guiGraphics, card, currentY, true);
                }
            }
        }

        // 2. Render World Corruptions (Permanent Cards)
        if (!permanentCards.isEmpty()) {
            // The 10 px section gap is added only when both sections are drawn, matching
            // getTotalContentHeight.
            if (!luckyCards.isEmpty()) {
                currentY += 10; // Spacing between sections
            }
            guiGraphics.drawCenteredString(font, Component.literal("§c§l[ World Corruptions (Permanent) ]"), centerX, currentY, 0xFF5555);
            currentY += 18;

            for (String id : permanentCards) {
                CardData card = getCardById(id);
                if (card != null) {
                    currentY = renderCardDetailBox(guiGraphics, card, currentY, false);
                }
            }
        }

        // Drawn at a fixed position, unaffected by scrollOffs.
        if (luckyCards.isEmpty() && permanentCards.isEmpty()) {
            guiGraphics.drawCenteredString(font, Component.literal("No active cards or blessings at the moment."), centerX, contentTop + contentHeight / 2, 0xAAAAAA);
        }

        // Disable scissor clipping
        guiGraphics.disableScissor();

        // Hint for scrolling
        guiGraphics.drawCenteredString(font, Component.literal("§7Use mouse wheel to scroll"), centerX, height - 43, 0x888888);

        // Render a custom scrollbar
        int sbX = boxRight + 8;
        int sbTop = contentTop;
        int sbBottom = contentBottom;
        guiGraphics.fill(sbX, sbTop, sbX + 6, sbBottom, 0xC0101010); // Scrollbar Track
        guiGraphics.renderOutline(sbX, sbTop, 6, sbBottom - sbTop, 0x33FFFFFF); // Outline

        // The thumb has a fixed 30 px height, so its top can travel contentHeight - 30 px.
        // Example: contentHeight 200, maxScroll 100, scrollOffs 50 gives thumbY = sbTop + 0.5 *
        // 170 = sbTop + 85. When nothing scrolls, the thumb stays at the top.
        int thumbHeight = 30;
        int scrollableTrackHeight = contentHeight - thumbHeight;
        int thumbY = sbTop;
        if (scrollableTrackHeight > 0 && maxScroll > 0) {
            thumbY = sbTop + (int) ((scrollOffs / maxScroll) * scrollableTrackHeight);
        }
        guiGraphics.fill(sbX + 1, thumbY + 1, sbX + 5, thumbY + thumbHeight - 1, 0xFFE2B735); // Knob
        guiGraphics.renderOutline(sbX, thumbY, 6, thumbHeight, 0xFF9E751D); // Knob border
    }

    /**
     * Recomputes each box height with the same wrap width (280 - 40) and the same formula as
     * renderCardDetailBox. Example: one lucky card with 3 description lines adds 18 + max(64, 21 +
     * 27 + 10) + 6 = 88. The 10 px top inset render uses is not counted here; render adds a 20 px
     * margin when deriving maxScroll.
     */
    private int getTotalContentHeight() {
        int totalContentHeight = 0;
        int boxWidth = 280;

        if (!luckyCards.isEmpty()) {
            totalContentHeight += 18; // "Daily Blessing" Header
            for (String id : luckyCards) {
                CardData card = getCardById(id);
                if (card != null) {
                    Component descComp = Component.translatable(card.descriptionKey());
                    List<FormattedCharSequence> lines = font.split(descComp, boxWidth - 40);
                    int descHeight = lines.size() * 9;
                    int boxHeight = Math.max(64, 21 + descHeight + 10);
                    totalContentHeight += boxHeight + 6; // Padding between boxes
                }
            }
        }

        if (!permanentCards.isEmpty()) {
            if (!luckyCards.isEmpty()) {
                totalContentHeight += 10; // Spacing between groups
            }
            totalContentHeight += 18; // "World Corruptions" Header
            for (String id : permanentCards) {
                CardData card = getCardById(id);
                if (card != null) {
                    Component descComp = Component.translatable(card.descriptionKey());
                    List<FormattedCharSequence> lines = font.split(descComp, boxWidth - 40);
                    int descHeight = lines.size() * 9;
                    int boxHeight = Math.max(64, 21 + descHeight + 10);
                    totalContentHeight += boxHeight + 6; // Padding between boxes
                }
            }
        }

        // With no cards, the fixed 30 makes maxScroll 0 whenever the content area is at least 50
        // px tall.
        if (luckyCards.isEmpty() && permanentCards.isEmpty()) {
            totalContentHeight = 30;
        }

        return totalContentHeight;
    }

    /**
     * Helper method that dynamically sizes a box for a given card, renders it with bordered backgrounds,
     * displays icons, wrapped multi-line texts, returns updated layout Y coordinate.
     */
    private int renderCardDetailBox(GuiGraphics guiGraphics, CardData card, int y, boolean isLucky) {
        // The box is 280 px wide and centered. Height is 21 px for the title area, 9 px per
        // wrapped description line, then 10 px padding, at least 64. Example: 2 lines give 49, so
        // 64 is used; 5 lines give 76. The returned y is the box bottom plus a 6 px gap, ready for
        // the next box.
        int centerX = width / 2;
        int boxWidth = 280;
        int boxX = centerX - boxWidth / 2;

        Component descComp;
        // If building the translatable component throws, a literal placeholder is used instead.
        try {
            descComp = Component.translatable(card.descriptionKey());
        } catch (Exception e) {
            descComp = Component.literal("No description");
        }

        // Word wrap text dynamically
        int textWidth = boxWidth - 40;
        List<FormattedCharSequence> descLines = font.split(descComp, textWidth);
        int descHeight = descLines.size() * 9;

        // Dynamic box height: title area (21px) + description lines + bottom padding (10px), at least 64px
        int boxHeight = Math.max(64, 21 + descHeight + 10);

        // Render box background & border
        int bgColor = isLucky ? 0xCC052005 : 0xCC200505;
        int borderColor = isLucky ? 0xFF55FF55 : 0xFFFF5555;
        guiGraphics.fill(boxX, y, boxX + boxWidth, y + boxHeight, bgColor);
        guiGraphics.renderOutline(boxX, y, boxWidth, boxHeight, borderColor);

        // Draw Card Item Icon
        ItemStack displayItem = card.getDisplayItem();
        if (!displayItem.isEmpty()) {
            // Centers the 16 px item icon vertically in the box, whatever its height.
            int iconY = y + (boxHeight - 16) / 2;
            guiGraphics.renderItem(displayItem, boxX + 8, iconY);
            guiGraphics.renderItemDecorations(font, displayItem, boxX + 8, iconY);
        }

        // Render Card Title in gold with shadow
        Component titleComp;
        // An empty translated title, or one that throws, is replaced by the raw card id so the box
        // always has a heading.
        try {
            titleComp = Component.translatable(card.titleKey());
            if (titleComp.getString().isEmpty()) {
                titleComp = Component.literal(card.id());
            }
        } catch (Exception e) {
            titleComp = Component.literal(card.id());
        }
        guiGraphics.drawString(font, titleComp, boxX + 32, y + 8, 0xFFD700, true);

        // Render Description text wrapped
        int textY = y + 21;
        for (FormattedCharSequence line : descLines) {
            guiGraphics.drawString(font, line, boxX + 32, textY, 0xDDDDDD, false);
            textY += 9;
        }

        return y + boxHeight + 6;
    }

    /**
     * Looks the id up in the registry. Returns null when no card matches, and callers skip those
     * ids.
     */
    private CardData getCardById(String id) {
        return CardRegistry.find(id).orElse(null);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return super.shouldCloseOnEsc();
    }
}
