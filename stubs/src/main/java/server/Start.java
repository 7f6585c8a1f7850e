// The host's part: it enables the plug-in in the world "world", and a player joins, opens the Selector and clicks a slot.
package server;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public class Start {

    public static void main(String[] args) throws Exception {
        World world = new World("world", 0.5D, 64.0D, 0.5D);
        Bukkit.addWorld(world);
        PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.enablePlugin(pluginManager.loadPlugin());
        Player player = new Player("Steve", world.getSpawnLocation());
        pluginManager.callEvent(new PlayerJoinEvent(player));
        pluginManager.callEvent(new PlayerInteractEvent(player));
        System.out.println("Steve sees " + player.getOpenInventory().getTopInventory().getTitle() + " and clicks slot " + args[0]);
        pluginManager.callEvent(new InventoryClickEvent(player.getOpenInventory(), InventoryType.SlotType.CONTAINER, Integer.parseInt(args[0]), ClickType.LEFT, InventoryAction.DROP_ONE_SLOT));
        System.out.println("Steve is at " + player.getLocation());
    }
}
