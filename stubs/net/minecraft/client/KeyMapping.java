// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    private final int keyCode;
    private int clicks;

    /**
     * The name and category are dropped here, unlike Minecraft, which keeps both.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public void press(int keyCode) {
        if (keyCode == this.keyCode) {
            this.clicks++;
        }
    }

    public boolean consumeClick() {
        if (this.clicks == 0) {
            return false;
        }
        this.clicks--;
        return true;
    }
}
