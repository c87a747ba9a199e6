/*
 * Builds the custom villager leash item and registers its crafting recipe. The item is a lead with
 * a new display name and lore, and the recipe surrounds a plain lead with four emeralds.
 * Registration first removes any server recipe whose result has the same display name, so a
 * repeated call replaces the recipe instead of adding another.
 */
package de.telsalix.villiagerOnALeash.util;

import java.util.Collections;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class RecipeUtil {

    /**
     * Key path, combined with the plugin namespace in registerRecipe.
     */
    private static final String KEY_NAME = "villager_leash";

    // Resolves the lead material by name, falling back to the legacy name
    private static Material getLeadMaterial() {
        try {
            // Looking up the constant by string avoids a compile-time reference, so this compiles
            // and runs whether the server has LEAD or only LEASH.
            return Material.valueOf("LEAD");
        } catch (IllegalArgumentException e) {
            return Material.valueOf("LEASH");
        }
    }

    public static ItemStack getVillagerLeash() {
        ItemStack leash = new ItemStack(getLeadMaterial());
        ItemMeta meta = leash.getItemMeta();
        // If getItemMeta returns null, a plain lead with no name or lore is returned.
        if (meta != null) {
            meta.setDisplayName("§fVillager Leash");
            meta.setLore(Collections.singletonList("§9Allows you to leash villagers"));
            leash.setItemMeta(meta);
        }
        return leash;
    }

    public static void registerRecipe() {
        NamespacedKey key = new NamespacedKey(configUtil.getPlugin(), KEY_NAME);

        // Remove any already registered recipes that produce the villager leash
        Iterator<Recipe> it = Bukkit.recipeIterator();
        while (it.hasNext()) {
            Recipe r = it.next();
            if (r != null && r.getResult() != null) {
                ItemStack res = r.getResult();
                // Compare by display name
                if (res.hasItemMeta()) {
                    ItemMeta meta = res.getItemMeta();
                    // The match needs the exact text, color code included, so it must be kept in
                    // step with the name set in getVillagerLeash.
                    if (meta != null && meta.hasDisplayName() && meta.getDisplayName().equals("§fVillager Leash")) {
                        it.remove();
                    }
                }
            }
        }

        ShapedRecipe recipe = new ShapedRecipe(key, getVillagerLeash());
        // The lead sits in the center with emeralds above, below, left and right; the corners stay
        // empty.
        recipe.shape(
                " E ",
                "ELE",
                " E "
        );

        recipe.setIngredient('L', getLeadMaterial());
        recipe.setIngredient('E', Material.EMERALD);

        Bukkit.addRecipe(recipe);
    }
}
