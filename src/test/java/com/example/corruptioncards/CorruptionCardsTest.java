/*
 * Each test drives the game through Main's text commands and checks the frame that Main prints
 * after each command. Output goes to a buffer that play() empties first, so its result holds only
 * that command's output, while the startup output stays until the first play. Some tests also open
 * a screen or send a packet directly between commands.
 */
package com.example.corruptioncards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.corruptioncards.client.gui.ActiveCardsScreen;
import com.example.corruptioncards.network.SelectCardPacket;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Plays the mod in the stand-in game, started as its Main starts it, and reads the frames printed.
 */
class CorruptionCardsTest {
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Main game;

    @BeforeEach
    void startGame() throws Exception {
        System.setOut(new PrintStream(this.output, true));
        // Each test starts its own game. The constructor posts the server start, which clears
        // WorldCardState, and then the first login.
        this.game = new Main(CorruptionCards.class.getName());
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(this.console);
    }

    /**
     * Plays one command, or logs in again for null, and returns what the game printed.
     */
    private String play(String command) {
        this.output.reset();
        if (command == null) {
            this.game.login();
        } else {
            this.game.command(command);
        }
        return this.output.toString();
    }

    @Test
    void firstLoginShowsTheIntroWhoseProceedOffersTheCorruptions() {
        // Reads the buffer directly, because it still holds the output of startup and the first
        // login.
        assertTrue(this.output.toString().contains("Proceed to Card Selection"));
        String selection = play("click 213 200");
        assertTrue(selection.contains("Blood Moon") && selection.contains("Restless Dead") && !selection.contains("Golden Harvest"));
    }

    @Test
    void acceptedFateIsReviewedWithCAndEndsTheIntro() {
        play("click 213 200");
        assertTrue(play("click 103 227").contains("--- no screen open ---"));
        assertTrue(play("key c").contains("Blood Moon"));
        play("key escape");
        // A null command logs in again. With a permanent card now recorded, onPlayerLoggedIn only
        // syncs, so the intro does not come back.
        assertTrue(play(null).contains("--- no screen open ---"));
    }

    @Test
    void eachNewDayOffersBlessingsThatLastThatDay() {
        // Adding 24000 puts the overworld in day 1. The next server tick sees that 1 is greater
        // than lastDay 0, so it clears the lucky cards and offers the LUCKY ones.
        assertTrue(play("time add 24000").contains("DAILY BLESSING AVAILABLE"));
        play("click 103 227");
        assertTrue(play("key c").contains("Golden Harvest"));
        play("key escape");
        play("time add 24000");
        play("click 223 227");
        String review = play("key c");
        assertTrue(review.contains("Fleet Foot") && !review.contains("Golden Harvest"));
    }

    @Test
    void anIdWithNoCardChangesNothing() {
        PacketDistributor.sendToServer(new SelectCardPacket("no_such_card"));
        // The first login's screen is still open, and Main hands keys to an open screen instead of
        // to the key mappings, so the screen is closed first.
        Minecraft.getInstance().setScreen(null);
        assertTrue(play("key c").contains("No active cards or blessings at the moment."));
    }

    @Test
    void aWheelTurnOverCardsThatFitMovesNothingAndGoesToTheBaseScreen() {
        Minecraft.getInstance().setScreen(new ActiveCardsScreen(List.of(), List.of("blood_moon")));
        String frame = play("move 213 100");
        // The wheel must report that it was not handled and must leave the frame unchanged, which
        // the identical second move checks.
        assertFalse(Minecraft.getInstance().screen.mouseScrolled(213, 100, 0, -1));
        assertEquals(frame, play("move 213 100"));
    }

    @Test
    void scrolledToTheEndTheLastCardEndsAsHighWithBlessingsListedAsWithout() {
        List<String> corruptions = List.of("blood_moon", "withered_earth", "restless_dead");
        assertEquals(lastCardTitle(List.of(), corruptions), lastCardTitle(List.of("golden_harvest"), corruptions));
    }

    private String lastCardTitle(List<String> lucky, List<String> permanent) {
        Minecraft.getInstance().setScreen(new ActiveCardsScreen(lucky, permanent));
        play("move 213 100");
        // Takes the first printed line that starts with the title. The line includes its position,
        // so the two calls compare where the card ends up.
        return play("scroll 213 100 -50").lines().filter(line -> line.startsWith("Restless Dead")).findFirst().orElseThrow();
    }
}
