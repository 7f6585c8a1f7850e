// Stand-in for Bukkit's PlayerDropItemEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {

    private boolean cancelled;

    /**
     * Bukkit's also carries the dropped item.
     */
    public PlayerDropItemEvent(Player who) { super(who); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
