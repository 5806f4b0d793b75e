package com.example.corruptioncards.card;

/**
 * How long a card lasts: a LUCKY card is a blessing for one day, a CORRUPTION card changes the
 * world for good.
 */
public enum CardType {
    LUCKY,
    CORRUPTION
}
