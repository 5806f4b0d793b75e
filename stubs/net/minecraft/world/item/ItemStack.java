// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return this.item;
    }

    /**
     * Only a null item counts as empty here, unlike Minecraft, where air or a zero count does too.
     */
    public boolean isEmpty() {
        return this.item == null;
    }
}
