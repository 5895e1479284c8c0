// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * A record of just its description id, unlike the game's item.
 */
public record Item(String getDescriptionId) implements ItemLike {
    public Item asItem() { return this; }
}
