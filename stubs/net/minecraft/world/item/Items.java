// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item GOLDEN_APPLE = new Item("minecraft:golden_apple");
    public static final Item FEATHER = new Item("minecraft:feather");
    public static final Item DIAMOND = new Item("minecraft:diamond");
    public static final Item REDSTONE = new Item("minecraft:redstone");
    public static final Item DEAD_BUSH = new Item("minecraft:dead_bush");
    public static final Item ROTTEN_FLESH = new Item("minecraft:rotten_flesh");
}
