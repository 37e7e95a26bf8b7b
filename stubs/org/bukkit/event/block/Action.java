// Stand-in for the Bukkit server API.
package org.bukkit.event.block;

public enum Action { PHYSICAL, RIGHT_CLICK_BLOCK }
