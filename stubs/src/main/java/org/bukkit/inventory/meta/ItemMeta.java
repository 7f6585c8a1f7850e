// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

    private String displayName;
    private List<String> lore;

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    public List<String> getLore() { return lore; }

    public void setLore(List<String> lore) { this.lore = lore; }

    // The glint and the tooltip parts that flags hide are drawn by the client, which has no stand-in.
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) { return true; }

    public void addItemFlags(ItemFlag... flags) {
    }
}
