// Stand-in for Minecraft's client start: runs the @Mod class it is given in a one-player world,
// playing the commands of standard input (see README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.lwjgl.glfw.GLFW;

public final class Main {
    private final List<KeyMapping> keyMappings = new ArrayList<>();
    private final MinecraftServer server = new MinecraftServer();
    private final Minecraft minecraft = new Minecraft();
    private int mouseX;
    private int mouseY;

    /**
     * Takes only the mod class's name and reads commands from standard input until "quit", unlike
     * Minecraft's Main, which parses launch options and opens a window.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            game.command(line);
        }
    }

    // Builds the mod as NeoForge does on a client, then starts the world at day time 0.
    public Main(String modClassName) throws Exception {
        // Reassigns NeoForge's game bus each time a Main is built, unlike NeoForge, whose
        // EVENT_BUS is a final field built once.
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        IEventBus modBus = BusBuilder.builder().build();
        Class<?> modClass = Class.forName(modClassName);
        Component.loadLanguage(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor(IEventBus.class, Dist.class).newInstance(modBus, Dist.CLIENT);
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent(this.keyMappings));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        login();
    }

    public void login() {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer()));
        runSecond();
    }

    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        Screen screen = this.minecraft.screen;
        switch (words[0].equals("time") ? "time " + words[1] : words[0]) {
            case "move", "click", "scroll" -> {
                this.mouseX = Integer.parseInt(words[1]);
                this.mouseY = Integer.parseInt(words[2]);
                if (screen != null && words[0].equals("click")) {
                    screen.mouseClicked(this.mouseX, this.mouseY, GLFW.GLFW_MOUSE_BUTTON_LEFT);
                } else if (screen != null && words[0].equals("scroll")) {
                    screen.mouseScrolled(this.mouseX, this.mouseY, 0, Double.parseDouble(words[3]));
                }
            }
            case "key" -> {
                int key = words[1].equals("escape") ? GLFW.GLFW_KEY_ESCAPE : Character.toUpperCase(words[1].charAt(0));
                if (screen != null) {
                    screen.keyPressed(key, 0, 0);
                } else {
                    this.keyMappings.forEach(keyMapping -> keyMapping.press(key));
                }
            }
            case "time add" -> this.server.overworld().setDayTime(this.server.overworld().getDayTime() + Long.parseLong(words[2]));
            default -> System.out.println("unknown command: " + line);
        }
        runSecond();
    }

    // 20 server and client ticks and 60 frames, of which the last is printed.
    private void runSecond() {
        // Runs a fixed 60 frames per 20 ticks, unlike Minecraft, whose frame count per second
        // varies with the machine and settings.
        for (int frame = 1; frame <= 60; frame++) {
            if (frame % 3 == 1) {
                this.server.tickServer();
                NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            }
            Screen screen = this.minecraft.screen;
            if (frame == 60) {
                System.out.println("--- " + (screen == null ? "no screen open" : screen.getClass().getSimpleName()) + " ---");
            }
            if (screen != null) {
                GuiGraphics graphics = new GuiGraphics();
                screen.render(graphics, this.mouseX, this.mouseY, 0);
                if (frame == 60) {
                    graphics.flush(System.out);
                }
            }
        }
    }
}
