// Stand-in for Minecraft's NarrationElementOutput: what a narrator would read; there is none here.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
