// Stand-in for Bukkit's InventoryAction.
package org.bukkit.event.inventory;

public enum InventoryAction {
    DROP_ONE_SLOT
}
