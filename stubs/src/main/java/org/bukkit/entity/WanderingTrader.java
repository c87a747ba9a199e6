// Bukkit API stand-in.
package org.bukkit.entity;

public class WanderingTrader extends LivingEntity {}
