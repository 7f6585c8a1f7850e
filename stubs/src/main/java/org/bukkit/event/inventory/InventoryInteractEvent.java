// Stand-in for Bukkit's InventoryInteractEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public abstract class InventoryInteractEvent extends Event {

    private final InventoryView view;
    private boolean cancelled;

    public InventoryInteractEvent(InventoryView view) { this.view = view; }

    public InventoryView getView() { return view; }

    public HumanEntity getWhoClicked() { return view.getPlayer(); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
