// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

public class Player extends HumanEntity {

    private final String name;
    private boolean allowFlight;
    private float exp;
    private int level;
    private float saturation;

    public Player(String name, Location location) {
        super(location);
        this.name = name;
    }

    public boolean getAllowFlight() { return allowFlight; }

    public void setAllowFlight(boolean flight) { allowFlight = flight; }

    public float getExp() { return exp; }

    public void setExp(float exp) { this.exp = exp; }

    public void setLevel(int level) { this.level = level; }

    public void setSaturation(float value) { saturation = value; }

    /**
     * Prints to standard output; Bukkit sends the text to the player's client.
     */
    public void sendMessage(String message) { System.out.println(message); }

    public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }
}
