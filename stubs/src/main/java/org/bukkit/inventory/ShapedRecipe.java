// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

public record ShapedRecipe(NamespacedKey key, ItemStack getResult) implements Recipe {
    /**
     * Shape and ingredients are ignored here.
     */
    public ShapedRecipe shape(String... rows) { return this; }
    public ShapedRecipe setIngredient(char key, Material ingredient) { return this; }
}
