// Host stand-in: registers each file in a registry's folder under its id.
package net.minecraft.resources;

import com.google.gson.JsonParser;
import net.minecraft.core.WritableRegistry;
import net.minecraft.server.packs.resources.*;

public class RegistryDataLoader {
    @SuppressWarnings("unchecked")
    public static <E> void loadContentsFromManager(ResourceManager manager, WritableRegistry<E> registry) {
        FileToIdConverter converter = FileToIdConverter.json(registry.key().location().getPath());
        // Stores each file's parsed JSON tree, whereas the game decodes it with the registry's
        // codec.
        converter.listMatchingResources(manager).forEach((file, resource) -> registry.register(ResourceKey.create(registry.key(), converter.fileToId(file)), (E) JsonParser.parseString(resource.content())));
    }
}
