// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.util.Vector;

public class Player {
    private final String name;
    private final List<String> messages = new ArrayList<String>();
    private Vector velocity;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    /**
     * Null until set, unlike Bukkit, which reports current motion.
     */
    public Vector getVelocity() {
        return velocity;
    }
}
