// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

public class ServerLevel {
    /**
     * Starts at zero in this stub, while the game's ServerLevel reads its day time from the saved
     * world data.
     */
    private long dayTime;

    public long getDayTime() {
        return this.dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }
}
