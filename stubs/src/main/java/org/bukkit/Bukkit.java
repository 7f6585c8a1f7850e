// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final Map<String, World> worlds = new HashMap<>();
    private static final PluginManager pluginManager = new PluginManager();

    public static void addWorld(World world) { worlds.put(world.getName(), world); }

    public static World getWorld(String name) { return worlds.get(name); }

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * Ignores the owner and skips Bukkit's multiple-of-9 size check.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }
}
