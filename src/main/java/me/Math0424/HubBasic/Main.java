/*
 * Runs a lobby: onEnable builds a nine-slot selector menu whose five items teleport the clicker to
 * fixed points, then registers the handlers. Joining players get a compass that opens the menu,
 * and are kept from damage, hunger, dropping or moving items, and from falling below a set height.
 * A double jump comes from flight toggling: landing re-enables flight, and the toggle is cancelled
 * and turned into a launch. Creative players skip most of these limits.
 */
package me.Math0424.HubBasic;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Selector menu built in onEnable; onInteract opens it and clicks reach it through the static
     * list.
     */
    IntractableInventory inv;
    World w;

    public void onEnable() {
        PluginManager pm = Bukkit.getPluginManager();

        w = Bukkit.getWorld("world");


        inv = new IntractableInventory("Selector", 9);

        // Each Action keeps its destination in loc, which stays null until setLoc runs; setLoc
        // returns this so the call can be passed straight to addItem. The menu is closed after the
        // teleport and the sound plays at the new location.
        IntractableInventory.Action survival = new IntractableInventory.Action() {
            Location loc;
            @Override
            public void execute(InventoryClickEvent e) {
                e.getWhoClicked().teleport(loc);
                e.getWhoClicked().closeInventory();
                ((Player) e.getWhoClicked()).playSound(e.getWhoClicked().getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
            }

            @Override
            public IntractableInventory.Action setLoc(Location loc) {
                this.loc = loc;
                return this;
            }
        };
        IntractableInventory.Action creative = new IntractableInventory.Action() {
            Location loc;
            @Override
            public void execute(InventoryClickEvent e) {
                e.getWhoClicked().teleport(loc);
                e.getWhoClicked().closeInventory();
                ((Player) e.getWhoClicked()).playSound(e.getWhoClicked().getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
            }

            @Override
            public IntractableInventory.Action setLoc(Location loc) {
                this.loc = loc;
                return this;
            }
        };
        IntractableInventory.Action withered = new IntractableInventory.Action() {
            Location loc;
            @Override
            public void execute(InventoryClickEvent e) {
                e.getWhoClicked().teleport(loc);
                e.getWhoClicked().closeInventory();
                ((Player) e.getWhoClicked()).playSound(e.getWhoClicked().getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
            }

            @Override
            public IntractableInventory.Action setLoc(Location loc) {
                this.loc = loc;
                return this;
            }
        };
        IntractableInventory.Action minigames = new IntractableInventory.Action() {
            Location loc;
            @Override
            public void execute(InventoryClickEvent e) {
                e.getWhoClicked().teleport(loc);
                e.getWhoClicked().closeInventory();
                ((Player) e.getWhoClicked()).playSound(e.getWhoClicked().getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);

            }

            @Override
            public IntractableInventory.Action setLoc(Location loc) {
                this.loc = loc;
                return this;
            }
        };
        IntractableInventory.Action hub = new IntractableInventory.Action() {
            Location loc;
            @Override
            public void execute(InventoryClickEvent e) {
                e.getWhoClicked().teleport(loc);
                e.getWhoClicked().closeInventory();
                ((Player) e.getWhoClicked()).playSound(e.getWhoClicked().getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
            }

            @Override
            public IntractableInventory.Action setLoc(Location loc) {
                this.loc = loc;
                return this;
            }
        };

        // Items fill slots 0, 2, 4, 6 and 8 of the nine-slot menu; the boolean picks which of two
        // fixed second lore lines is shown, and the three-argument overload used for slot 4 adds
        // none.
        inv.addItem(0, itemStackCreator(Material.WOOD_PICKAXE, "&2Survival", "&aSurvive the monsters", true), survival.setLoc(new Location(w, 0.0D, 71.0D, -39.0D, 180f, 0f)));
        inv.addItem(2, itemStackCreator(Material.DIAMOND_PICKAXE, "&bCreative", "&3Build for fun!", true), creative.setLoc(new Location(w, 40.0D, 71.0D, 0.0D, -90f, 0f)));
        inv.addItem(8, itemStackCreator(Material.IRON_SWORD, "&cWithered", "&4Murder eachother", true), withered.setLoc(new Location(w, 0.0D, 71.0D, 40.0D, 0f, 0f)));
        inv.addItem(6, itemStackCreator(Material.DIAMOND_SPADE, "&dMiniGames", "&5Play minigames with friends", false), minigames.setLoc(new Location(w, -39.0D, 71.0D, 0.0D, 90f, 0f)));
        inv.addItem(4, itemStackCreator(Material.EYE_OF_ENDER, "&6eOfficialWebpage", "&ee621.net"), hub.setLoc(w.getSpawnLocation()));

        // Registering this class turns on every handler below, including the click forwarding the
        // menu depends on.
        pm.registerEvents(this, this);
    }

    @EventHandler
    public void join(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        e.getPlayer().teleport(e.getPlayer().getWorld().getSpawnLocation());
        // Allowing flight lets the first double-tap of jump fire a PlayerToggleFlightEvent, which
        // setFlyOnJump turns into a launch.
        player.setAllowFlight(true);
        player.setSaturation(9999999);
        player.setLevel(0);
        player.getInventory().setItem(4, itemStackCreator(Material.COMPASS, "&l&6Navigator", "Select locations"));
        // Selecting hotbar slot 4 puts the compass in hand, so onInteract opens the menu on its
        // first use.
        player.getInventory().setHeldItemSlot(4);
        player.playSound(player.getLocation(), Sound.LEVEL_UP, 10, -10);
        player.sendMessage(ChatColor.GREEN + "-=================================-");
        player.sendMessage("");
        player.sendMessage(ChatColor.GREEN + "       Welcome back to the server!    ");
        player.sendMessage("");
        player.sendMessage(ChatColor.GREEN + "    Jump into a portal to play a game ");
        player.sendMessage("");
        player.sendMessage(ChatColor.GREEN + "-=================================-");
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        // Non-creative players at or below y 46 are returned to their world's spawn; void damage
        // itself is still let through by onDamage.
        if (p.getLocation().getY() <= 46.0D && e.getPlayer().getGameMode() != GameMode.CREATIVE) {
            e.getPlayer().teleport(e.getPlayer().getWorld().getSpawnLocation());
            p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 10, -10);
        }
        // Touching ground recharges the double jump: flight is allowed again and the experience
        // bar is filled to show it, while jump empties it.
        if (p.isOnGround()) {
            p.setAllowFlight(true);
            p.setExp(1);
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {

        Player p = e.getPlayer();
        // Creative players interact normally; for everyone else every interaction is cancelled,
        // and holding a compass also opens the menu.
        if (p.getGameMode() == GameMode.CREATIVE) {
            return;
        } else if (p.getItemInHand().getType() == Material.COMPASS) {
            p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
            inv.showToPlayer(p);
        }
        e.setCancelled(true);
    }

    @EventHandler
    public void onDamage(EntityDamageEvent e) {
        // Only void damage goes through; every other cause is cancelled.
        if (e.getCause() == EntityDamageEvent.DamageCause.VOID) {
            return;
        }
        e.setCancelled(true);
    }

    @EventHandler
    public void setFlyOnJump(PlayerToggleFlightEvent e) {
        Player player = e.getPlayer();
        // Creative and spectator players keep normal flight; in other modes the toggle is
        // cancelled so no flying starts, and jump decides whether to launch.
        if (e.getPlayer().getGameMode() == GameMode.CREATIVE) {

        } else if (e.getPlayer().getGameMode() == GameMode.SPECTATOR) {

        } else {
            jump(player);
            e.setCancelled(true);
        }
    }

    void jump(Player p) {
        // On the ground there is no launch, but the caller still cancels the toggle, so flight
        // stays allowed.
        if (p.isOnGround()) {
            return;
        }
        // A horizontal look (1, 0, 0) gives velocity (1.6, 1.0, 0); looking down at 45 degrees
        // gives about (1.13, 1.0, 0), because Y is overwritten with 1.0 after scaling.
        p.setVelocity(p.getLocation().getDirection().multiply(1.6D).setY(1.0D));
        p.playSound(p.getLocation(), Sound.IRONGOLEM_THROW, 10, -10);
        p.setExp(0);
        // Disallowing flight blocks a second launch in the air until onPlayerMove sees the player
        // on the ground again.
        p.setAllowFlight(false);
    }

    @EventHandler
    private void hunger(FoodLevelChangeEvent e) {
        // Food level is pinned at the maximum of 20 on every change.
        e.setFoodLevel(20);
    }

    @EventHandler
    private void leave(PlayerQuitEvent e) {
        e.getPlayer().setAllowFlight(false);
        e.getPlayer().teleport(e.getPlayer().getWorld().getSpawnLocation());
    }

    @EventHandler
    public void InventoryClickEvent(InventoryClickEvent e) {
        // Menu callbacks run before the cancel below, so a teleport happens even though the click
        // itself is then cancelled.
        for (IntractableInventory i : IntractableInventory.inventories) {
            i.inventoryClickEvent(e);
        }
        // Clicks outside any inventory, where getClickedInventory is null, and creative players'
        // clicks are left alone; the rest are cancelled so items cannot be moved.
        if (e.getClickedInventory() == null) {
        } else if (e.getWhoClicked().getGameMode() == GameMode.CREATIVE) {
        } else {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void InventoryDragEvent(InventoryDragEvent e) {
        // Each dragged slot is handled as a click so the same rules apply
        for (Integer i : e.getRawSlots()) {
            // The cursor is reset to the item held before the drag on each pass, so every
            // synthetic click sees the same cursor.
            e.getView().setCursor(e.getOldCursor());
            // The synthetic left click is passed to the click handler directly, not through the
            // event system; on a menu slot it also runs that slot's action.
            InventoryClickEvent ev = new InventoryClickEvent(e.getView(), InventoryType.SlotType.CONTAINER, i, ClickType.LEFT, InventoryAction.DROP_ONE_SLOT);
            this.InventoryClickEvent(ev);
            // Any cancelled slot cancels the whole drag; for an allowed slot the cursor is
            // cleared.
            if (ev.isCancelled()) {
                e.setCancelled(true);
            } else {
                e.getView().setCursor(null);
            }
        }
    }

    @EventHandler
    private void noThrow(PlayerDropItemEvent e) {
        if (e.getPlayer().getGameMode() == GameMode.CREATIVE) {
            return;
        } else {
            e.setCancelled(true);
        }
    }

    /**
     * Single lore line. Name and lore use '&' color codes translated by ChatColor; the durability
     * enchantment's listing is hidden by HIDE_ENCHANTS, leaving only its glint.
     */
    private ItemStack itemStackCreator(Material material, String name, String lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        itemMeta.addEnchant(Enchantment.DURABILITY, 1, true);
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_PLACED_ON, ItemFlag.HIDE_ENCHANTS);
        itemMeta.setLore(Collections.singletonList(ChatColor.translateAlternateColorCodes('&', lore)));
        item.setItemMeta(itemMeta);
        return item;
    }

    /**
     * Same as the three-argument form, plus a second lore line chosen from two fixed strings by
     * requireNew.
     */
    private ItemStack itemStackCreator(Material material, String name, String lore, boolean requireNew) {
        ItemStack item = new ItemStack(material);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        itemMeta.addEnchant(Enchantment.DURABILITY, 1, true);
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_PLACED_ON, ItemFlag.HIDE_ENCHANTS);
        itemMeta.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', lore), ChatColor.translateAlternateColorCodes('&', requireNew ? "&l&41.15+" : "&l&11.8+")));
        item.setItemMeta(itemMeta);
        return item;
    }

}
