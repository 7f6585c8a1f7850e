// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

    private final World world;
    private final double x, y, z;
    private final float yaw, pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() { return world; }

    public double getY() { return y; }

    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw);
        double pitchRadians = Math.toRadians(pitch);
        double horizontal = Math.cos(pitchRadians);
        return new Vector(-horizontal * Math.sin(yawRadians), -Math.sin(pitchRadians), horizontal * Math.cos(yawRadians));
    }

    /**
     * Only world name and x, y, z; Bukkit's form differs and includes yaw and pitch.
     */
    @Override
    public String toString() { return world.getName() + " " + x + ", " + y + ", " + z; }
}
