/*
 * Describes one cape by deriving its texture and translation key from its name. When it is built,
 * it turns the given user names into UUIDs through the cape manager's name table.
 */
package net.elmezo.nexuslib.lib.capeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.elmezo.nexuslib.NexusLib;
import net.minecraft.resources.ResourceLocation;

public class NLCape {
    private final List<UUID> allowedUsers;
    private final ResourceLocation texture;
    private final String translatable;
    private final String rawName;


    public NLCape(String name, List<String> users) {
        rawName = name;
        // For name "red" this gives texture nexuslib:textures/capes/red.png and key
        // nexuslib.cape.red.
        texture = NexusLib.id("textures/capes/" + name + ".png");
        translatable = "nexuslib.cape." + name;
        List<UUID> list = new ArrayList<>();
        for(String user: users) {
            // Names missing from NLCapeManager.UUIDS are dropped silently, so that table must be
            // filled before any cape is built.
            if(NLCapeManager.UUIDS.containsKey(user)) {
                list.add(NLCapeManager.UUIDS.get(user));
            }
        }
        // toList() returns an unmodifiable list, so the allowed users are fixed after
        // construction.
        allowedUsers = list.stream().toList();
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    public String getComponentID() {
        return translatable;
    }

    public String getCapeName() {
        return rawName;
    }

    public boolean userIsWorthy(UUID uuid) {
        return allowedUsers.contains(uuid);
    }
}
