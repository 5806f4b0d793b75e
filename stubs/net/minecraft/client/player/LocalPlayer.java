// Stand-in for Minecraft's LocalPlayer: the client's player, who prints the id of each sound it hears.
package net.minecraft.client.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class LocalPlayer {

    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound.location());
    }
}
