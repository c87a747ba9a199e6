/*
 * Lets players lead villagers, and wandering traders when allowed, with a specially named lead,
 * tie them to fences and take them back from the knot. Right-clicking a leashable mob that is not
 * already leashed, with that lead in the main hand, makes the player the holder and uses up one
 * lead. Right-clicking one of the listed fences spawns a knot at the block centre and moves a
 * nearby leashable mob the player holds onto it. Right-clicking a knot hands a nearby leashable
 * mob tied to it back to the player. All three paths share isLeashable as the eligibility rule.
 */
package de.telsalix.villiagerOnALeash.Listeners;

import de.telsalix.villiagerOnALeash.util.configUtil;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LeashHitch;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class leashClick implements Listener {

    /**
     * Villagers always pass; wandering traders pass only when the
     * "allow-leashing-wandering_traders" setting is true, with false given as the fallback; every
     * other entity is refused.
     */
    private boolean isLeashable(Entity entity) {
        if(entity instanceof  Villager) {
            return true;
        } else if(entity instanceof WanderingTrader){
            return configUtil.getBoolean("allow-leashing-wandering_traders", false);
        }

        return false;
    }

    @EventHandler
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
        // The event fires once per hand, so keeping only the main-hand call stops one click from
        // leashing twice and using up two leads.
        if (event.getHand() != EquipmentSlot.HAND) return;

        Player player = event.getPlayer();
        ItemStack mainHand = player.getInventory().getItemInMainHand();

        // The display name must match exactly, colour prefix included, so a plain lead or a
        // differently named one is left to vanilla handling.
        if (mainHand.getType() != Material.LEAD || !"§fVillager Leash".equals(mainHand.getItemMeta().getDisplayName())) return;

        Entity entity = event.getRightClicked();
        if (entity instanceof LivingEntity target) {

            if(!isLeashable(target)) return;
            // A mob that is already held or tied is skipped, so no lead is used up on it.
            if (target.isLeashed()) return;

            target.setLeashHolder(player);
            mainHand.setAmount(mainHand.getAmount() - 1);
            // Cancelling stops the normal right-click response, such as a villager opening its
            // trade screen.
            event.setCancelled(true);
            player.swingMainHand();


        }
    }

    @EventHandler
    public void onFenceInteract(PlayerInteractEvent event) {
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK) return;

        Player player = event.getPlayer();
        Block block = event.getClickedBlock();
        if (block == null || !isFence(block.getType())) return;

        LivingEntity leashed = getLeashedEntity(player);
        if (leashed == null) return;

        // The 0.5 offsets on x and z centre the knot on the fence block; y stays at the block's
        // base.
        LeashHitch hitch = (LeashHitch) block.getWorld().spawnEntity(
                block.getLocation().add(0.5, 0, 0.5),
                EntityType.LEASH_KNOT
        );
        leashed.setLeashHolder(hitch);
        player.swingMainHand();
    }

    @EventHandler
    public void onLeashKnotClick(PlayerInteractEntityEvent event) {
        if (event.getRightClicked().getType() != EntityType.LEASH_KNOT) return;

        Player player = event.getPlayer();
        LeashHitch hitch = (LeashHitch) event.getRightClicked();

        // Searches 12 blocks each way around the knot; the break ends the search after one mob, so
        // each click returns at most one.
        for (Entity nearby : hitch.getNearbyEntities(12, 12, 12)) {
            if (nearby instanceof LivingEntity target) {
                if (!isLeashable(target)) continue;
                if (target.isLeashed() && target.getLeashHolder().equals(hitch)) {
                    target.setLeashHolder(player);
                    player.swingMainHand();
                    event.setCancelled(true);
                    break;
                }
            }
        }
    }

    /**
     * Returns the first match in the order the nearby entities are listed, or null when the player
     * holds no leashable mob within 12 blocks.
     */
    private LivingEntity getLeashedEntity(Player player) {
        for (Entity nearby : player.getNearbyEntities(12, 12, 12)) {
            if (nearby instanceof LivingEntity target) {
                if (!isLeashable(target)) continue;
                if (target.isLeashed() && target.getLeashHolder() == player) {
                    return target;
                }
            }
        }
        return null;
    }

    /**
     * Only these ten fence materials count; any other block, including other fence types, is
     * rejected.
     */
    private boolean isFence(Material type) {
        return type == Material.OAK_FENCE
                || type == Material.SPRUCE_FENCE
                || type == Material.BIRCH_FENCE
                || type == Material.JUNGLE_FENCE
                || type == Material.ACACIA_FENCE
                || type == Material.DARK_OAK_FENCE
                || type == Material.MANGROVE_FENCE
                || type == Material.CHERRY_FENCE
                || type == Material.CRIMSON_FENCE
                || type == Material.WARPED_FENCE;
    }

}
