/*
 * Builds a menu inventory whose slots map to click callbacks. Each instance adds itself to a
 * static list when constructed, and an outside listener must forward each click event to
 * inventoryClickEvent, which runs the clicked slot's callback.
 */
package me.Math0424.HubBasic;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class IntractableInventory {

    public static ArrayList<IntractableInventory> inventories = new ArrayList<>();

    private Inventory inv;
    private HashMap<Integer, Action> actionHashMap = new HashMap<>();

    public IntractableInventory(String name, int slots) {
        inv = Bukkit.createInventory(null, slots, name);
        inventories.add(this);
    }

    public void addItem(int i, ItemStack item, Action clicked) {
        actionHashMap.put(i, clicked);
        inv.setItem(i, item);
    }

    public void showToPlayer(Player p) {
        p.openInventory(inv);
    }

    public void inventoryClickEvent(InventoryClickEvent e) {
        // Raw slots below the menu's size lie in the top inventory, so clicks in the player's own
        // inventory never fire a callback even when the slot index matches.
        if (e.getView().getTopInventory().equals(inv) && e.getRawSlot() < inv.getSize() && actionHashMap.containsKey(e.getSlot())) {
            if (actionHashMap.get(e.getSlot()) == null) return;
            actionHashMap.get(e.getSlot()).execute(e);
        }
    }

    public interface Action {
        void execute(InventoryClickEvent e);

        Action setLoc(Location loc);
    }
}
