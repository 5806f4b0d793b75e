// Stand-in for Minecraft's MinecraftServer: one level, the overworld, whose time moves on each tick.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();

    public ServerLevel overworld() {
        return this.overworld;
    }

    public void tickServer() {
        this.overworld.setDayTime(this.overworld.getDayTime() + 1);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
