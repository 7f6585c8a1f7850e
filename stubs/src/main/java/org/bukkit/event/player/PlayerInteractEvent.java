// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent {

    private boolean cancelled;

    /**
     * Bukkit's also gives action, item, block.
     */
    public PlayerInteractEvent(Player who) { super(who); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
