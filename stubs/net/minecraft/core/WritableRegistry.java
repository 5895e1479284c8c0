// Host stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class WritableRegistry<T> {
    private final ResourceKey<WritableRegistry<T>> key;
    private final Map<ResourceLocation, T> entries = new HashMap<>();
    public WritableRegistry(ResourceKey<WritableRegistry<T>> key) { this.key = key; }
    public ResourceKey<WritableRegistry<T>> key() { return key; }
    public T get(ResourceLocation id) { return entries.get(id); }
    /**
     * A duplicate key overwrites the old entry here, whereas the game's registry throws.
     */
    public void register(ResourceKey<T> key, T value) { entries.put(key.location(), value); }
}
