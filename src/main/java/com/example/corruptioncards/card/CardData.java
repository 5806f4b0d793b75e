package com.example.corruptioncards.card;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * One card: its id, its type, the translation keys of its title and description, and the item
 * that the screens draw as its icon.
 */
public record CardData(String id, CardType type, String titleKey, String descriptionKey, Item item) {

    public ItemStack getDisplayItem() {
        return new ItemStack(this.item);
    }
}
