/*
 * A static list of blocks, kept in the order added, with duplicates kept, and handed out live by
 * getValues.
 */
package net.elmezo.nexuslib.lib.untintedParticleRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;

public class NLUntintedParticleRegistry {
    private static final List<Block> REGISTRY = new ArrayList<>();

    public static void add(Block block) {
        REGISTRY.add(block);
    }

    public static List<Block> getValues() {
        return REGISTRY;
    }
}
