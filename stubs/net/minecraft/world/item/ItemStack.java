// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public record ItemStack(Item getItem) {
    /**
     * Here getItem gives null for EMPTY, while Minecraft's stack returns air.
     */
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    public ItemStack(ItemLike item) { this(item.asItem()); }
    public boolean isEmpty() { return getItem == null; }
    public Component getHoverName() { return Component.translatable(getItem.getDescriptionId()); }
}
