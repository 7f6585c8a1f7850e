// Stand-in for Bukkit's World.
package org.bukkit;

public class World {

    private final String name;
    private final Location spawn;

    public World(String name, double spawnX, double spawnY, double spawnZ) {
        this.name = name;
        spawn = new Location(this, spawnX, spawnY, spawnZ, 0f, 0f);
    }

    public String getName() { return name; }

    /**
     * Same instance each call, unlike Bukkit.
     */
    public Location getSpawnLocation() { return spawn; }
}
