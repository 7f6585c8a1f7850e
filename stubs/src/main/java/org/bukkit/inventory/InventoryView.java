// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {

    private final Inventory top;
    private final HumanEntity player;
    private ItemStack cursor;

    public InventoryView(Inventory top, HumanEntity player) {
        this.top = top;
        this.player = player;
    }

    public Inventory getTopInventory() { return top; }

    public HumanEntity getPlayer() { return player; }

    public void setCursor(ItemStack item) { cursor = item; }

    // Below the top inventory the window shows the player's slots 9 to 35, then the hotbar, 0 to 8.
    public int convertSlot(int rawSlot) {
        if (rawSlot < top.getSize()) {
            return rawSlot;
        }
        int slot = rawSlot - top.getSize();
        return slot < 27 ? slot + 9 : slot - 27;
    }
}
