// Host stand-in.
package net.minecraft.resources;

import java.util.Map;
import net.minecraft.server.packs.resources.*;

public record FileToIdConverter(String prefix, String extension) {
    public static FileToIdConverter json(String name) { return new FileToIdConverter(name, ".json"); }
    public ResourceLocation idToFile(ResourceLocation id) { return id.withPath(prefix + "/" + id.getPath() + extension); }
    public ResourceLocation fileToId(ResourceLocation file) { return file.withPath(file.getPath().substring(prefix.length() + 1, file.getPath().length() - extension.length())); }
    public Map<ResourceLocation, Resource> listMatchingResources(ResourceManager manager) { return manager.listResources(prefix, id -> id.getPath().endsWith(extension)); }
}
