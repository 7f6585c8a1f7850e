// Stand-in for Bukkit's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {

    private int level;

    /**
     * Ignores the entity Bukkit keeps.
     */
    public FoodLevelChangeEvent(HumanEntity what, int level) { this.level = level; }

    public int getFoodLevel() { return level; }

    public void setFoodLevel(int level) { this.level = level; }
}
