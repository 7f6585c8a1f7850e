// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR, COMPASS, WOOD_PICKAXE, DIAMOND_PICKAXE, IRON_SWORD, DIAMOND_SPADE, EYE_OF_ENDER
}
