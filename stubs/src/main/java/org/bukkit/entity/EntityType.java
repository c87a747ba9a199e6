// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType { PLAYER, VILLAGER, WANDERING_TRADER, LEASH_KNOT }
