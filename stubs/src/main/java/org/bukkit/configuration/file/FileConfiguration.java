// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
    public boolean getBoolean(String path, boolean def) {
        // Non-boolean text gives false here; Bukkit returns def.
        return Boolean.parseBoolean(getProperty(path, "" + def));
    }
}
