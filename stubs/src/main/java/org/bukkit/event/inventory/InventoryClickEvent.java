// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends InventoryInteractEvent {

    private final int rawSlot;

    /**
     * Slot type, click and action are dropped; Bukkit's getters return them.
     */
    public InventoryClickEvent(InventoryView view, InventoryType.SlotType type, int slot, ClickType click, InventoryAction action) {
        super(view);
        rawSlot = slot;
    }

    public int getRawSlot() { return rawSlot; }

    public int getSlot() { return getView().convertSlot(rawSlot); }

    // Null outside the window, where the raw slot is negative.
    public Inventory getClickedInventory() {
        return rawSlot < 0 ? null : rawSlot < getView().getTopInventory().getSize() ? getView().getTopInventory() : getWhoClicked().getInventory();
    }
}
