// Bukkit API stand-in.
package org.bukkit.entity;

public class LivingEntity extends Entity {
    private Entity leashHolder;

    public boolean isLeashed() { return leashHolder != null; }
    /**
     * Gives null when unleashed; Bukkit throws instead.
     */
    public Entity getLeashHolder() { return leashHolder; }
    public void setLeashHolder(Entity holder) { leashHolder = holder; }
    public void swingMainHand() {}
}
