/*
 * Holds the client's half of the card flow. An offer from the server opens a screen at once, and a
 * sync is only stored. The review key then opens ActiveCardsScreen from the stored sync. onOffer
 * and onSync are the payload handlers that CorruptionCards registers, and onClientTick reads the
 * key on every client tick, so the review always shows the latest sync.
 */
package com.example.corruptioncards;

import com.example.corruptioncards.card.CardData;
import com.example.corruptioncards.card.CardRegistry;
import com.example.corruptioncards.client.gui.ActiveCardsScreen;
import com.example.corruptioncards.client.gui.CardSelectionScreen;
import com.example.corruptioncards.client.gui.CorruptionIntroScreen;
import com.example.corruptioncards.network.OfferCardsPacket;
import com.example.corruptioncards.network.SyncCardsPacket;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.lwjgl.glfw.GLFW;

/**
 * The client's side: opens the offered cards, and the latest synced ones when C is pressed.
 */
final class CorruptionCardsClient {
    private static final KeyMapping REVIEW_KEY =
            new KeyMapping("key.corruptioncards.review_cards", GLFW.GLFW_KEY_C, "key.categories.corruptioncards");
    // Empty until the server's sync at login.
    private static SyncCardsPacket activeCards = new SyncCardsPacket(List.of(), List.of());

    static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(REVIEW_KEY);
    }

    static void onOffer(OfferCardsPacket packet, IPayloadContext context) {
        // Ids with no registered card are dropped rather than failing, so an offer of "blood_moon"
        // and "x" shows only one card.
        List<CardData> cards = packet.cardIds().stream().map(CardRegistry::find).flatMap(Optional::stream).toList();
        Minecraft.getInstance().setScreen(packet.showIntro() ? new CorruptionIntroScreen(cards) : new CardSelectionScreen(cards));
    }

    static void onSync(SyncCardsPacket packet, IPayloadContext context) {
        activeCards = packet;
    }

    static void onClientTick(ClientTickEvent.Post event) {
        // The loop consumes every press made since the last tick, and each press opens a fresh
        // screen that replaces the one before.
        while (REVIEW_KEY.consumeClick()) {
            Minecraft.getInstance().setScreen(new ActiveCardsScreen(activeCards.luckyCardIds(), activeCards.permanentCardIds()));
        }
    }
}
