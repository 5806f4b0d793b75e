// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent BOOK_PAGE_TURN = new SoundEvent("minecraft:item.book.page_turn");
    public static final SoundEvent LIGHTNING_BOLT_THUNDER = new SoundEvent("minecraft:entity.lightning_bolt.thunder");
}
