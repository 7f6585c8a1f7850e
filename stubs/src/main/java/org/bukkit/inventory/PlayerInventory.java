// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

    private int heldItemSlot;

    public PlayerInventory() { super(36, "Inventory"); }

    public int getHeldItemSlot() { return heldItemSlot; }

    /**
     * Any slot number is stored here, unlike Bukkit, which rejects slots outside 0 to 8.
     */
    public void setHeldItemSlot(int slot) { heldItemSlot = slot; }
}
