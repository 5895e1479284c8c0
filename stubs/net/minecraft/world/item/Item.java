// Stand-in for the game's item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public record Item(String getDescriptionId) implements ItemLike {
    public Item asItem() { return this; }
}
