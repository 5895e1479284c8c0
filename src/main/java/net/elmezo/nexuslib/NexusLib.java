/*
 * Holds the mod id and shared logger, runs one-time setup, and builds resource locations in the
 * mod's own namespace.
 */
package net.elmezo.nexuslib;

import net.elmezo.nexuslib.lib.capeManager.NLCapeManager;
import net.elmezo.nexuslib.lib.untintedParticleRegistry.NLUntintedParticleRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NexusLib {
    public static final String MOD_ID = "nexuslib";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Sets up the cape manager first, then adds the potted fern block to the untinted particle
     * registry.
     */
    public static void init() {
        NLCapeManager.initialize();
        NLUntintedParticleRegistry.add(Blocks.POTTED_FERN);
    }


    /**
     * Example: id("textures/capes/red.png") gives nexuslib:textures/capes/red.png.
     */
    public static ResourceLocation id(String id) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, id);
    }

}
