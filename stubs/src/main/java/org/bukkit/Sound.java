// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
    CLICK, ENDERMAN_TELEPORT, IRONGOLEM_THROW, LEVEL_UP
}
