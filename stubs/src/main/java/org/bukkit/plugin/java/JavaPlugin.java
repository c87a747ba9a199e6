// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    /**
     * Uses the class name; Bukkit uses the plugin.yml name.
     */
    private final Path configFile = Path.of("plugins", getClass().getSimpleName(), "config.yml");

    public void onEnable() {}
    public void onDisable() {}
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            if (Files.notExists(configFile)) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Rereads the file on every call; Bukkit caches it until reloadConfig.
     */
    public FileConfiguration getConfig() {
        var config = new FileConfiguration();
        try (var in = Files.newInputStream(configFile)) {
            config.load(in);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }
}
