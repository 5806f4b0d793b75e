package com.example.corruptioncards.card;

import com.example.corruptioncards.network.OfferCardsPacket;
import com.example.corruptioncards.network.SelectCardPacket;
import com.example.corruptioncards.network.SyncCardsPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The cards in force on the running server, kept in memory and cleared when a server starts:
 * today's lucky cards, the permanent cards, and the last day number seen.
 */
public final class WorldCardState {
    private static final List<String> luckyCards = new ArrayList<>();
    private static final List<String> permanentCards = new ArrayList<>();
    /**
     * -1 until the first tick after a server start, which only records the day.
     */
    private static long lastDay = -1;

    public static void onServerStarting(ServerStartingEvent event) {
        luckyCards.clear();
        permanentCards.clear();
        lastDay = -1;
    }

    /**
     * Syncs the player and, while no permanent card is chosen, offers the corruptions with the intro.
     */
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        ServerPlayer player = (ServerPlayer) event.getEntity();
        PacketDistributor.sendToPlayer(player, sync());
        if (permanentCards.isEmpty()) {
            PacketDistributor.sendToPlayer(player, offer(CardType.CORRUPTION, true));
        }
    }

    /**
     * A new overworld day ends today's lucky cards and offers everyone the next ones.
     */
    public static void onServerTick(ServerTickEvent.Post event) {
        long day = event.getServer().overworld().getDayTime() / 24000;
        if (lastDay >= 0 && day > lastDay) {
            luckyCards.clear();
            PacketDistributor.sendToAllPlayers(sync());
            PacketDistributor.sendToAllPlayers(offer(CardType.LUCKY, false));
        }
        lastDay = day;
    }

    /**
     * Records the chosen card by its type; an id with no card changes nothing.
     */
    public static void onSelectCard(SelectCardPacket packet, IPayloadContext context) {
        CardRegistry.find(packet.cardId())
                .ifPresent(card -> (card.type() == CardType.LUCKY ? luckyCards : permanentCards).add(card.id()));
        PacketDistributor.sendToAllPlayers(sync());
    }

    // Copies, since in a single-player world the payload never leaves the process.
    private static SyncCardsPacket sync() {
        return new SyncCardsPacket(List.copyOf(luckyCards), List.copyOf(permanentCards));
    }

    private static OfferCardsPacket offer(CardType type, boolean showIntro) {
        return new OfferCardsPacket(CardRegistry.getAllCards().stream()
                .filter(card -> card.type() == type).map(CardData::id).toList(), showIntro);
    }
}
