// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    /** Called by the server to enable this plug-in. */
    public final void enable(Server server) {
        this.server = server;
        onEnable();
    }
}
