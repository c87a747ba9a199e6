/*
 * Keeps the enabled plugin in a static field so any code can read boolean config settings; init
 * must run first, as both getters use that field.
 */
package de.telsalix.villiagerOnALeash.util;

import org.bukkit.plugin.java.JavaPlugin;

public class configUtil {

    private static JavaPlugin plugin;

    public static void init(JavaPlugin plugin) {
        configUtil.plugin = plugin;
        plugin.saveDefaultConfig();
    }

    public static JavaPlugin getPlugin() {
        return plugin;
    }

    public static boolean getBoolean(String path, boolean def) {
        return plugin.getConfig().getBoolean(path, def);
    }
}
