// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class HumanEntity {

    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private boolean onGround;
    private final PlayerInventory inventory = new PlayerInventory();
    private GameMode gameMode = GameMode.SURVIVAL;
    private InventoryView openInventory;

    public HumanEntity(Location location) { this.location = location; }

    /**
     * Only sets the location and returns true; for players Bukkit fires a teleport event first.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public Location getLocation() { return location; }

    public World getWorld() { return location.getWorld(); }

    public Vector getVelocity() { return velocity; }

    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    public boolean isOnGround() { return onGround; }

    // Set by the server's physics, here by the start and the tests.
    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    public PlayerInventory getInventory() { return inventory; }

    public GameMode getGameMode() { return gameMode; }

    public void setGameMode(GameMode mode) { gameMode = mode; }

    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(inventory, this);
        return openInventory;
    }

    // Null when no window is open.
    public InventoryView getOpenInventory() { return openInventory; }

    /**
     * With no window open, Bukkit returns the player's own view, not null.
     */
    public void closeInventory() { openInventory = null; }
}
