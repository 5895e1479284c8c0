// Host stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.WritableRegistry;
import net.minecraft.resources.*;

public class Registries {
    /**
     * Unlike the game's, these keys name untyped writable registries.
     */
    public static final ResourceKey<WritableRegistry<Object>> PLACED_FEATURE = key("worldgen/placed_feature");
    public static final ResourceKey<WritableRegistry<Object>> CONFIGURED_FEATURE = key("worldgen/configured_feature");
    public static final ResourceKey<WritableRegistry<Object>> BIOME = key("worldgen/biome");
    private static <T> ResourceKey<T> key(String path) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(path)); }
}
