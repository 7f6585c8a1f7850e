// Stand-in for Bukkit's PlayerToggleFlightEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleFlightEvent extends PlayerEvent {

    private boolean cancelled;

    /**
     * Lacks Bukkit's isFlying flag.
     */
    public PlayerToggleFlightEvent(Player who) { super(who); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
