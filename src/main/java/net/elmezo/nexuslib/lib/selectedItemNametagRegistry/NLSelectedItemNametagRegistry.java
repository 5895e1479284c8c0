/*
 * Maps items to custom nametag handlers, each made of two functions of the selected stack and a
 * Component: one giving a component list, one a persistence flag.
 */
package net.elmezo.nexuslib.lib.selectedItemNametagRegistry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class NLSelectedItemNametagRegistry {
    private static final Map<Item, CustomItemNametag> REGISTRY = new LinkedHashMap<>();


    public static void register(ItemLike item, CustomItemNametag nametag) {
        // Keyed by Item, so registering the same item twice replaces its handler while the
        // LinkedHashMap keeps the first registration's position.
        REGISTRY.put(item.asItem(), nametag);
    }

    public static Map<Item, CustomItemNametag> getValues() {
        return REGISTRY;
    }

    public record CustomItemNametag(
            BiFunction<ItemStack, Component, List<Component>> components,
            BiFunction<ItemStack, Component, Boolean> persistent
    ) { }
}
