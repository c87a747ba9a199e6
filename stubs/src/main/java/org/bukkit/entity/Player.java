// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {
    /**
     * Null until assigned, unlike Bukkit's inventory.
     */
    public PlayerInventory inventory;

    public PlayerInventory getInventory() { return inventory; }
}
