/*
 * Tests drive the plugin through the stub server by firing player events and then checking
 * cancellation, leash holders, item amounts, the saved config file and the registered recipe. The
 * static block enables the plugin before any test, so the config file already exists and the
 * static recipe list already holds one entry.
 */
package de.telsalix.villiagerOnALeash;

import static org.bukkit.Material.*;
import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.Test;

class VilliagerOnALeashTest {
    static final Path CONFIG = Path.of("plugins/VilliagerOnALeash/config.yml");
    World world = new World();
    Location at = new Location(world, 1, 0, 0);
    Player player = (Player) world.spawnEntity(at, EntityType.PLAYER);
    LivingEntity villager = (LivingEntity) world.spawnEntity(at, EntityType.VILLAGER);
    ItemStack leash = de.telsalix.villiagerOnALeash.util.RecipeUtil.getVillagerLeash();

    static { new VilliagerOnALeash().onEnable(); }

    /**
     * Swaps in a whole new inventory so the call sees only this item in the main hand; the stub
     * runs listeners inside callEvent, so the returned flag is final.
     */
    boolean click(Entity entity, EquipmentSlot hand, ItemStack item) throws Exception {
        player.inventory = new PlayerInventory(item);
        var event = new PlayerInteractEntityEvent(player, entity, hand);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    void enableSavesConfigAndRegistersRecipeOnce() throws Exception {
        // Delete throws when the file is missing; the static enable made it, and removing it makes
        // saveDefaultConfig copy the default again.
        Files.delete(CONFIG);
        new VilliagerOnALeash().onEnable();
        assertEquals("allow-leashing-wandering_traders: false\n", Files.readString(CONFIG));
        var recipes = Bukkit.recipeIterator();
        assertEquals("§fVillager Leash", recipes.next().getResult().getItemMeta().getDisplayName());
        // The plugin was already enabled once and recipes are static, so a single entry shows the
        // second enable added none.
        assertFalse(recipes.hasNext());
    }

    @Test
    void leadLeashesVillagerAndTraderOnlyIfConfigAllows() throws Exception {
        assertFalse(click(villager, OFF_HAND, leash) || click(villager, HAND, new ItemStack(LEAD)));
        assertTrue(click(villager, HAND, leash));
        assertSame(player, villager.getLeashHolder());
        // The click used up the single leash in the stack, so its amount is now 0.
        assertEquals(0, leash.getAmount());
        assertFalse(click(villager, HAND, leash));
        Entity trader = world.spawnEntity(at, EntityType.WANDERING_TRADER);
        for (boolean allowed : new boolean[] {false, true}) {
            // getConfig rereads the file on each call, so the new value applies at the next click.
            Files.writeString(CONFIG, "allow-leashing-wandering_traders: " + allowed);
            assertEquals(allowed, click(trader, HAND, leash));
        }
    }

    @Test
    void fenceTiesVillagerToKnotThatGivesItBack() throws Exception {
        villager.setLeashHolder(player);
        for (Material type : new Material[] {EMERALD, OAK_FENCE}) {
            assertSame(player, villager.getLeashHolder());
            Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(type, at)));
        }
        // The knot sits at the block centre: (1, 0, 0) plus (0.5, 0, 0.5) gives (1.5, 0, 0.5).
        assertEquals(at.add(0.5, 0, 0.5), villager.getLeashHolder().location);
        assertTrue(click(villager.getLeashHolder(), HAND, leash));
        assertSame(player, villager.getLeashHolder());
    }
}
