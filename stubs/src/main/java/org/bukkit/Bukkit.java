// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Recipe> recipes = new ArrayList<>();

    public static PluginManager getPluginManager() { return pluginManager; }
    public static Iterator<Recipe> recipeIterator() { return recipes.iterator(); }
    public static void addRecipe(Recipe recipe) { recipes.add(recipe); }

    /**
     * Bukkit has no main; this one enables and then disables the plugin named in plugin.yml.
     */
    public static void main(String[] args) throws Exception {
        var yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        plugin.onDisable();
    }
}
