/*
 * Drives a lobby plug-in through the stubbed server. enable registers the world, then loads and
 * enables the plug-in once for the whole class. Each test makes fresh players with join, fires
 * events through call or click, and checks what the listeners changed on the event or the player.
 * The manager, the world and air are shared by every test. callEvent runs the handlers before it
 * returns, so results can be asserted right after each call.
 */
package me.Math0424.HubBasic;

import static org.bukkit.GameMode.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.junit.BeforeClass;
import org.junit.Test;

// The plug-in is loaded by its plugin.yml and enabled once, as the server does.
public class JobsTest {

    private static final PluginManager server = Bukkit.getPluginManager();
    private static final World world = new World("world", 0.5D, 64.0D, 0.5D);
    /**
     * A point in the air away from spawn, also used as a look direction: yaw 90 and pitch -30 make
     * getDirection about (-0.866, 0.5, 0), so a launch along it scaled by 1.6 has x near -1.386.
     */
    private static final Location air = new Location(world, 10.0D, 70.0D, 10.0D, 90f, -30f);

    @BeforeClass
    public static void enable() throws Exception {
        Bukkit.addWorld(world);
        server.enablePlugin(server.loadPlugin());
    }

    /**
     * The join event fires while the stub's game mode is still SURVIVAL, and the requested mode is
     * set only afterwards, so join handlers never see CREATIVE or SPECTATOR.
     */
    private static Player join(GameMode mode) {
        Player player = new Player("Steve", air);
        server.callEvent(new PlayerJoinEvent(player));
        player.setGameMode(mode);
        return player;
    }

    private static <E extends Event> E call(E event) {
        server.callEvent(event);
        return event;
    }

    private static InventoryClickEvent click(InventoryView view, int rawSlot) {
        return call(new InventoryClickEvent(view, InventoryType.SlotType.CONTAINER, rawSlot, ClickType.LEFT, InventoryAction.DROP_ONE_SLOT));
    }

    @Test
    public void enableBuildsTheSelector() {
        Player player = join(SURVIVAL);
        call(new PlayerInteractEvent(player));
        Inventory menu = player.getOpenInventory().getTopInventory();
        String items = menu.getTitle();
        // Appends one entry per slot to the title: an empty slot adds just a bar, a filled one
        // adds a bar, its display name and its lore list, so the expected text has filled slots 0,
        // 2, 4, 6 and 8.
        for (int slot = 0; slot < menu.getSize(); slot++) {
            items += menu.getItem(slot) == null ? "|" : "|" + menu.getItem(slot).getItemMeta().getDisplayName() + menu.getItem(slot).getItemMeta().getLore();
        }
        assertEquals("Selector|§2Survival[§aSurvive the monsters, §l§41.15+]||§bCreative[§3Build for fun!, §l§41.15+]||§6eOfficialWebpage[§ee621.net]"
                + "||§dMiniGames[§5Play minigames with friends, §l§11.8+]||§cWithered[§4Murder eachother, §l§41.15+]", items);
    }

    @Test
    public void joinSetsUpTheLobby() {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // The stub's sendMessage prints to System.out, so output is captured only around the join,
        // and the stream is restored before the asserts.
        System.setOut(new PrintStream(shown));
        Player player = join(SURVIVAL);
        System.setOut(out);
        assertTrue(shown.toString().contains("Welcome back to the server!"));
        assertSame(world.getSpawnLocation(), player.getLocation());
        assertTrue(player.getAllowFlight());
        // A fresh stub player holds slot 0, so this passes when the join points the held slot at
        // the Navigator in slot 4; an empty held slot would yield a new AIR stack and fail the
        // identity check.
        assertSame(player.getInventory().getItem(4), player.getItemInHand());
        assertEquals("§l§6Navigator", player.getItemInHand().getItemMeta().getDisplayName());
    }

    @Test
    public void moveAtOrBelowY46SendsNonCreativeBackAndLandingRearms() {
        Location low = new Location(world, 0.0D, 46.0D, 0.0D, 0f, 0f);
        for (Player player : Arrays.asList(join(SURVIVAL), join(CREATIVE))) {
            player.teleport(low);
            // Flight is switched off first, and exp starts at 0 in the stub, so seeing both flight
            // and exp 1 afterwards shows the move handler set them.
            player.setAllowFlight(false);
            player.setOnGround(true);
            call(new PlayerMoveEvent(player));
            assertSame(player.getGameMode() == SURVIVAL ? world.getSpawnLocation() : low, player.getLocation());
            assertTrue(player.getAllowFlight());
            assertEquals(1f, player.getExp(), 0f);
        }
    }

    @Test
    public void compassOpensTheSelectorAndOnlyCreativeInteracts() {
        Player survivor = join(SURVIVAL);
        Player emptyHanded = join(SURVIVAL);
        emptyHanded.getInventory().setHeldItemSlot(0);
        for (Player player : Arrays.asList(survivor, emptyHanded, join(CREATIVE))) {
            assertEquals(player.getGameMode() == SURVIVAL, call(new PlayerInteractEvent(player)).isCancelled());
            assertEquals(player == survivor, player.getOpenInventory() != null);
        }
    }

    // An empty menu slot, or hotbar slot 4 in the player's own inventory below the menu, runs no action.
    @Test
    public void selectorClickTeleportsAndCloses() {
        Player player = join(SURVIVAL);
        call(new PlayerInteractEvent(player));
        // Moved after the menu opens, so the identity check below shows that the clicks on raw
        // slots 1 and 40 teleported nobody.
        player.teleport(air);
        click(player.getOpenInventory(), 1);
        // With the 9-slot menu on top, raw slot 40 converts to 40 - 9 = 31, then 31 - 27 = 4, the
        // hotbar slot of the player's own inventory.
        click(player.getOpenInventory(), 9 + 27 + 4);
        assertSame(air, player.getLocation());
        click(player.getOpenInventory(), 2);
        assertEquals("world 40.0, 71.0, 0.0", player.getLocation().toString());
        assertNull(player.getOpenInventory());
    }

    @Test
    public void onlyVoidDamagePasses() {
        Player player = join(SURVIVAL);
        assertFalse(call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.VOID)).isCancelled());
        assertTrue(call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL)).isCancelled());
    }

    // A toggle on the ground, or by a creative or spectator player, launches nobody.
    @Test
    public void doubleJumpLaunchesSurvivalPlayersInTheAirAlongTheLook() {
        Player jumper = join(SURVIVAL);
        Player grounded = join(SURVIVAL);
        // The stub starts onGround as false, so jumper counts as airborne and only grounded stands
        // on the ground.
        grounded.setOnGround(true);
        for (Player player : Arrays.asList(jumper, grounded, join(CREATIVE), join(SPECTATOR))) {
            player.teleport(air);
            player.setExp(1f);
            assertEquals(player.getGameMode() == SURVIVAL, call(new PlayerToggleFlightEvent(player)).isCancelled());
            assertEquals(player == jumper ? 1.0D : 0.0D, player.getVelocity().getY(), 0);
            assertEquals(player == jumper ? 0f : 1f, player.getExp(), 0f);
            assertEquals(player != jumper, player.getAllowFlight());
        }
        // x follows the look of air, -cos 30° times sin 90° times 1.6, about -1.386; y was checked
        // as 1 above.
        assertEquals(air.getDirection().getX() * 1.6D, jumper.getVelocity().getX(), 1e-9);
    }

    @Test
    public void foodStaysAt20() {
        assertEquals(20, call(new FoodLevelChangeEvent(join(SURVIVAL), 5)).getFoodLevel());
    }

    @Test
    public void quitTurnsFlightOffAtSpawn() {
        Player player = join(SURVIVAL);
        player.teleport(air);
        call(new PlayerQuitEvent(player));
        assertFalse(player.getAllowFlight());
        assertSame(world.getSpawnLocation(), player.getLocation());
    }

    // A click outside the window (a negative raw slot) is never cancelled.
    @Test
    public void onlyCreativeClicksDragsAndDropsAndNobodyClicksOutside() {
        for (Player player : Arrays.asList(join(SURVIVAL), join(CREATIVE))) {
            InventoryView chest = player.openInventory(Bukkit.createInventory(null, 9, "Chest"));
            boolean survival = player.getGameMode() == SURVIVAL;
            assertEquals(survival, click(chest, 0).isCancelled());
            assertEquals(survival, call(new InventoryDragEvent(chest, null, Collections.singleton(1))).isCancelled());
            assertEquals(survival, call(new PlayerDropItemEvent(player)).isCancelled());
            // -999 is the raw slot Bukkit uses for a click outside the window; the stub gives it
            // no clicked inventory.
            assertFalse(click(chest, -999).isCancelled());
        }
    }
}
