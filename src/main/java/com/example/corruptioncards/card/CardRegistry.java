package com.example.corruptioncards.card;

import com.example.corruptioncards.CorruptionCards;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * The mod's cards: three of each type, since CardSelectionScreen lays an offer out in three places
 * side by side.
 */
public final class CardRegistry {
    private static final List<CardData> CARDS = List.of(
            card("golden_harvest", CardType.LUCKY, Items.GOLDEN_APPLE),
            card("fleet_foot", CardType.LUCKY, Items.FEATHER),
            card("miners_luck", CardType.LUCKY, Items.DIAMOND),
            card("blood_moon", CardType.CORRUPTION, Items.REDSTONE),
            card("withered_earth", CardType.CORRUPTION, Items.DEAD_BUSH),
            card("restless_dead", CardType.CORRUPTION, Items.ROTTEN_FLESH));

    public static List<CardData> getAllCards() {
        return CARDS;
    }

    /**
     * The card with this id; empty for an id that names no card.
     */
    public static Optional<CardData> find(String id) {
        return CARDS.stream().filter(card -> card.id().equals(id)).findFirst();
    }

    private static CardData card(String id, CardType type, Item item) {
        String key = "card." + CorruptionCards.MOD_ID + "." + id;
        return new CardData(id, type, key + ".title", key + ".description", item);
    }
}
