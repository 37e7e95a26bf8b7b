package com.gmail.nick.e.tripp.flingpads;

import java.util.Hashtable;

import org.bukkit.ChatColor;
import org.bukkit.Note.Tone;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.NoteBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

/**
 * The main class for our Plugin
 */
public class FlingPad extends JavaPlugin implements Listener {

    /**
     * Maps the tone of a noteblock to the value used in working out the launch speed of the pad above it
     */
    private static final Hashtable<Tone, Double> toneDict = new Hashtable<Tone, Double>();

    /*
     * Defines the modifier that is used to adjust the launch speed of a given pad. If your launch speeds aren't as high as you would
     * like them to be, this is one of the easiest things to tweak without messing up
     */
    public static final double JUMP_MOD = .10;

    /**
     * Defines the bonus given to stone flingpads.
     */
    public static final double STONE_BONUS = 2D;

    /**
     * Defines the bonus given to wooden flingpads.
     */
    public static final double WOOD_BONUS = 1D;

    /**
     * Defines the item ID of a wooden pressure plate.
     * 
     * Used primarily for determining if we have something we understand when the pressure plate is stepped on.
     */
    public static final int WOOD_PLATE = 72;

    /**
     * Defines the item ID of a Stone pressure plate.
     * 
     * Used primarily for determining if we have something we understand when the pressure plate is stepped on.
     */
    public static final int STONE_PLATE = 70;

    /**
     * Simply creates the FlingPad instance, initializes the dictionary of tones.
     */
    public FlingPad() {
        // Initializes the dictionary of tones, in order use tones, and render the pads properly
        toneDict.put(Tone.G, 2D);
        // The map is static but filled in the constructor, so building another instance only
        // overwrites the same seven entries with equal values. Every Tone constant gets an entry,
        // so the lookup in launch always finds a value and the unboxing never meets a missing key.
        toneDict.put(Tone.A, 3D);
        // A sharped note block reports its plain tone, so F sharp launches like F and G sharp like
        // G.
        toneDict.put(Tone.B, 4D);
        toneDict.put(Tone.C, 5D);
        toneDict.put(Tone.D, 6D);
        toneDict.put(Tone.E, 7D);
        // F holds the lowest value, not G, so pad speed rises in the order F, G, A, B, C, D, E.
        // Worked example: F under a wood plate gives 1 * 0.10 + 1 = 1.1, and E under a stone plate
        // gives 7 * 0.10 + 2 = 2.7. Wood pads therefore span 1.1 to 1.7 and stone pads 2.1 to 2.7,
        // with each step up the scale adding 0.1.
        toneDict.put(Tone.F, 1D);
    }

    // On enabling the plugin, we perform the following..
    @Override
    public void onEnable() {
        // Set up Bukkit to listen for us, I guess
        getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * This handles launching players into the air
     * 
     * @param event
     *            The PlayerInteractEvent that is handed to us by Bukkit.
     */
    @SuppressWarnings("deprecation")
    @EventHandler
    public void launch(final PlayerInteractEvent event) {

        // Only event we are interested in is the physical activation of a node, so anything else we don't want to deal with..
        if (!event.getAction().equals(Action.PHYSICAL)) return;

        // Grab the block that is below the surface of the pressure plate, label it base
        Block base = event.getClickedBlock().getRelative(BlockFace.DOWN);

        // If it's a noteblock (25 represents the noteblock to us), we declare the next launch info
        if (base.getTypeId() == 25) {

            // We rebuild our copy of the variable
            Block plate = event.getClickedBlock();

            // What type of FlingPad are we dealing with?
            if (plate.getTypeId() == WOOD_PLATE) { // Wood pad..

                // We use our magic formula of (x * JUMP_MOD) + WOOD_BONUS, where x is the sound dictionary lookup value with the base plate in mind
                double velocity = (toneDict.get(((NoteBlock) base.getState()).getNote().getTone()) * JUMP_MOD) + WOOD_BONUS;

                // We round that sucker, so it doesn't look so ugly.
                double printVal = Math.round(velocity * 10D) / 10D;

                // Tell the console (for logging and such), the speed at which we are launching them
                getServer().getLogger().info("[FlingPads] Wooden FlingPad has been activated by " + event.getPlayer().getName() + ", sending 'em up at " + printVal + " m/s!");

                // Let the launchee know what is going on (as, you'd expect)
                event.getPlayer().sendMessage(ChatColor.GOLD + "[FlingPads] Wood Pad Activated, launched up at " + ChatColor.AQUA + printVal + ChatColor.GOLD + " m/s!");

                // Set the velocity, broh
                event.getPlayer().setVelocity(new Vector(0D, printVal, 0D));
            }

            else if (plate.getTypeId() == STONE_PLATE)
            { // Stone pad..

                // We use our magic formula of (x * JUMP_MOD) + STONE_BONUS, where x is the sound dictionary lookup value with the base plate in mind
                double velocity = (toneDict.get(((NoteBlock) base.getState()).getNote().getTone()) * JUMP_MOD) + STONE_BONUS;

                // We round that sucker, so it doesn't look so ugly.
                double printVal = Math.round(velocity * 10D) / 10D;

                // Tell the console (for logging and such), the speed at which we are launching them
                getServer().getLogger().info("[FlingPads] Stone FlingPad has been activated by " + event.getPlayer().getName() + ", sending 'em up at " + printVal + " m/s!");

                // Let the launchee know what is going on (as, you'd expect)
                event.getPlayer().sendMessage(ChatColor.GOLD + "[FlingPads] Stone Pad Activated, launched up at " + ChatColor.AQUA + printVal + ChatColor.GOLD + " m/s!");

                // Set the velocity, broh
                event.getPlayer().setVelocity(new Vector(0D, velocity, 0D));
            }

            /*
             * The plate above the noteblock is neither a wooden nor a stone pressure plate; this should never happen, so just log it
             */
            else
            {
                // Reached when a physical interaction hits a block sitting on a noteblock whose
                // type ID is neither plate ID. No velocity is set and no message goes to the
                // player, only this console line.
                getServer().getLogger().info("[FlingPads] If you read this message in the console, PLEASE contact MapleOtter!");
            }
        }
    } // end launch method
} // end class
