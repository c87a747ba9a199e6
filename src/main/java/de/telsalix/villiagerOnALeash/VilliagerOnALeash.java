/*
 * Plugin entry point: on enable it sets up configUtil with this plugin, registers the recipe
 * through RecipeUtil and registers the leash listener; on disable it only logs.
 */
package de.telsalix.villiagerOnALeash;

import de.telsalix.villiagerOnALeash.Listeners.leashClick;
import de.telsalix.villiagerOnALeash.util.RecipeUtil;
import de.telsalix.villiagerOnALeash.util.configUtil;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class VilliagerOnALeash extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("Enabled Villigar on a Leash");

        // Runs before the listener is registered, because isLeashable reads a setting through
        // configUtil whenever an event arrives.
        configUtil.init(this);
        RecipeUtil.registerRecipe();

        PluginManager manager = Bukkit.getPluginManager();
        manager.registerEvents(new leashClick(), this);
    }

    @Override
    public void onDisable() {
        getLogger().info("Disabled Villigar on a Leash");
    }
}
