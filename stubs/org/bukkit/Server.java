// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.block.NoteBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Logger logger = Logger.getAnonymousLogger();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Logger getLogger() {
        return logger;
    }

    /** The server's part. Arguments: PLAYER PLATE_ID BASE_ID TONE [ACTION] */
    public static void main(String[] args) throws Exception {
        Properties pluginYml = new Properties();
        // Reads plugin.yml as Java properties, so only flat key-value lines work, unlike Bukkit,
        // which parses YAML.
        pluginYml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).newInstance();
        Server server = new Server();
        plugin.enable(server);

        Block base = new Block(Integer.parseInt(args[2]), new NoteBlock(new Note(Note.Tone.valueOf(args[3]))), null);
        Player player = new Player(args[0]);
        Action action = args.length > 4 ? Action.valueOf(args[4]) : Action.PHYSICAL;
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, new Block(Integer.parseInt(args[1]), null, base)));

        System.out.println("Told: " + player.getMessages());
        System.out.println("Velocity: " + player.getVelocity());
    }
}
