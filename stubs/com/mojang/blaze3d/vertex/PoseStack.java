// Stand-in for Minecraft's PoseStack: only the 2D offset and scale that GuiGraphics places things by.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    // Each pose is {x offset, y offset, scale}; screens scale x and y alike.
    private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[] {0, 0, 1}));

    public void pushPose() {
        this.poses.push(this.poses.peek().clone());
    }

    public void popPose() {
        this.poses.pop();
    }

    public void translate(float x, float y, float z) {
        float[] pose = this.poses.peek();
        pose[0] += x * pose[2];
        pose[1] += y * pose[2];
    }

    public void scale(float x, float y, float z) {
        this.poses.peek()[2] *= x;
    }

    public float[] transform(float x, float y) {
        float[] pose = this.poses.peek();
        return new float[] {pose[0] + x * pose[2], pose[1] + y * pose[2]};
    }
}
