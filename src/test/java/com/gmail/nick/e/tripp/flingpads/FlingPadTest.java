/*
 * Tests the plug-in by enabling it on the stub server, with a log handler that copies each logged
 * message into a list. It then fires interact events at a pressure plate placed over a note block
 * and checks the player's velocity, chat lines and console output. The enable method runs before
 * each test, so every test starts with a fresh server, player and console.
 */
package com.gmail.nick.e.tripp.flingpads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.ChatColor;
import org.bukkit.Note;
import org.bukkit.Note.Tone;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.NoteBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;
import org.junit.Test;

public class FlingPadTest {
    private final Server server = new Server();
    private final List<String> console = new ArrayList<String>();
    private final Player player = new Player("Steve");

    @Before
    public void enable() {
        // The handler is attached before the plug-in is enabled, so every message the plug-in logs
        // through the server logger is captured in console.
        server.getLogger().addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                console.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        new FlingPad().enable(server);
    }

    /**
     * Builds a block with id plate whose block below has id base and holds a note block playing
     * tone. It then dispatches one interact event for the shared player.
     */
    private void step(int plate, int base, Tone tone, Action action) throws Exception {
        Block below = new Block(base, new NoteBlock(new Note(tone)), null);
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, new Block(plate, null, below)));
    }

    @Test
    public void woodenPadLaunchesByTone() throws Exception {
        // A wood plate over base id 25 with tone C is expected to give a straight-up velocity of
        // 1.5, one gold and aqua chat line, and one console line.
        step(FlingPad.WOOD_PLATE, 25, Tone.C, Action.PHYSICAL);
        assertEquals("0.0,1.5,0.0", player.getVelocity().toString());
        assertEquals(Arrays.asList(ChatColor.GOLD + "[FlingPads] Wood Pad Activated, launched up at " + ChatColor.AQUA + "1.5"
                + ChatColor.GOLD + " m/s!"), player.getMessages());
        assertEquals(Arrays.asList("[FlingPads] Wooden FlingPad has been activated by Steve, sending 'em up at 1.5 m/s!"), console);
    }

    @Test
    public void stonePadLaunchesFaster() throws Exception {
        // The base id and action are the same as in the wood case; only the plate and tone differ,
        // and the expected speed rises to 2.7.
        step(FlingPad.STONE_PLATE, 25, Tone.E, Action.PHYSICAL);
        assertEquals("0.0,2.7,0.0", player.getVelocity().toString());
        assertEquals(Arrays.asList(ChatColor.GOLD + "[FlingPads] Stone Pad Activated, launched up at " + ChatColor.AQUA + "2.7"
                + ChatColor.GOLD + " m/s!"), player.getMessages());
    }

    @Test
    public void launchesNobodyOffAPad() throws Exception {
        // A right click, and then a base of id 1, are both expected to pass without any console
        // output.
        step(FlingPad.WOOD_PLATE, 25, Tone.C, Action.RIGHT_CLICK_BLOCK);
        step(FlingPad.WOOD_PLATE, 1, Tone.C, Action.PHYSICAL);
        assertTrue(console.isEmpty());
        // Plate id 147 over a valid base is expected to log exactly one console message, yet it
        // launches nobody and sends no chat.
        step(147, 25, Tone.C, Action.PHYSICAL);
        assertEquals(Arrays.asList("[FlingPads] If you read this message in the console, PLEASE contact MapleOtter!"), console);
        // Velocity stays null because the stub player only sets it through setVelocity.
        assertNull(player.getVelocity());
        assertTrue(player.getMessages().isEmpty());
    }
}
