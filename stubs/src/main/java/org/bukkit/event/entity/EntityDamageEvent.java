// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

    private final DamageCause cause;
    private boolean cancelled;

    /**
     * Ignores the damagee and the damage amount that Bukkit's event carries.
     */
    public EntityDamageEvent(HumanEntity damagee, DamageCause cause) { this.cause = cause; }

    public DamageCause getCause() { return cause; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }

    public enum DamageCause {
        FALL, VOID
    }
}
