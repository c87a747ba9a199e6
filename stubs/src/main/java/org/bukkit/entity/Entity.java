// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    public EntityType type;
    public Location location;

    public EntityType getType() { return type; }

    /**
     * Compares positions only; Bukkit tests bounding boxes.
     */
    public java.util.List<Entity> getNearbyEntities(double x, double y, double z) {
        return location.world().entities.stream().filter(e -> e != this && Math.abs(e.location.x() - location.x()) <= x
                && Math.abs(e.location.y() - location.y()) <= y && Math.abs(e.location.z() - location.z()) <= z).toList();
    }
}
