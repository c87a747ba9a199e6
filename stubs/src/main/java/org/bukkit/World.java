// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
    public final List<Entity> entities = new ArrayList<>();

    public Entity spawnEntity(Location location, EntityType type) {
        var entity = switch (type) {
            // Bukkit refuses to spawn players; this stub creates one.
            case PLAYER -> new Player();
            case VILLAGER -> new Villager();
            case WANDERING_TRADER -> new WanderingTrader();
            case LEASH_KNOT -> new LeashHitch();
        };
        entity.type = type;
        entity.location = location;
        entities.add(entity);
        return entity;
    }
}
