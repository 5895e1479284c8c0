/*
 * Holds the cape list, each player's chosen cape and the order for cycling through capes. A choice
 * is stored as an index into CAPES and read back as the cape's name, with "" meaning none. next
 * moves to the following cape the player may wear and falls back to none after the last one.
 */
package net.elmezo.nexuslib.lib.capeManager;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;

public class NLCapeManager {
    public static final Map<String, UUID> UUIDS = new HashMap<>();
    /**
     * The order here is the cycling order, and stored choices are indexes into it, so inserting a
     * cape would shift them.
     */
    public static final List<NLCape> CAPES = new ArrayList<>();
    public static final Component OFF_CAPE = Component.translatable("nexuslib.cape.off");
    // Each player's cape as an index into CAPES, -1 for none.
    private static final Map<UUID, Integer> SELECTED = new HashMap<>();

    // The cape list. Users come first: NLCape looks them up in UUIDS.
    public static void initialize() {
        UUIDS.put("NexusDev", UUID.fromString("5e6c1b0a-3f2d-4c8e-9a71-2b4d6f8e0c13"));
        UUIDS.put("NexusFriend", UUID.fromString("a3d9e27f-81c4-4b56-b0e2-7f19c6d4a8b5"));
        // A second call would append both capes again, so this must run only once.
        CAPES.add(new NLCape("founder", List.of("NexusDev")));
        CAPES.add(new NLCape("supporter", List.of("NexusDev", "NexusFriend")));
    }

    public static void directIDSet(UUID uuid, int index) {
        // The index is stored unchecked: it must be -1 or an index inside CAPES, since toClientID
        // passes it straight to CAPES.get.
        SELECTED.put(uuid, index);
    }

    public static void free(UUID uuid) {
        SELECTED.remove(uuid);
    }

    public static void sync(UUID uuid, String id) {
        // An unknown or empty id finds no cape, and indexOf(null) then gives -1, so the player is
        // stored as wearing none.
        directIDSet(uuid, CAPES.indexOf(getAssociatedCape(id)));
    }

    public static String toClientID(UUID uuid) {
        int index = SELECTED.getOrDefault(uuid, -1);
        return index < 0 ? "" : CAPES.get(index).getCapeName();
    }

    public static NLCape getAssociatedCape(String id) {
        for (NLCape cape : CAPES) {
            if (cape.getCapeName().equals(id)) return cape;
        }
        return null;
    }

    public static String getFirstApplicableCape(UUID uuid) {
        return getNextCapeNotInGame("", uuid).getFirst();
    }

    public static Pair<String, Component> getNextCapeNotInGame(String current, UUID uuid) {
        // An unknown or empty current has index -1, so the search starts at the first cape.
        // Example: a player allowed only supporter gets supporter from "". From "supporter" the
        // loop starts at 2, finds nothing and returns off.
        for (int i = CAPES.indexOf(getAssociatedCape(current)) + 1; i < CAPES.size(); i++) {
            NLCape cape = CAPES.get(i);
            if (cape.userIsWorthy(uuid)) return Pair.of(cape.getCapeName(), Component.translatable(cape.getComponentID()));
        }
        return Pair.of("", OFF_CAPE);
    }

    public static String next(UUID uuid) {
        String id = getNextCapeNotInGame(toClientID(uuid), uuid).getFirst();
        sync(uuid, id);
        return id;
    }

    public static Component getSelectedName(UUID uuid) {
        NLCape cape = getAssociatedCape(toClientID(uuid));
        return cape == null ? OFF_CAPE : Component.translatable(cape.getComponentID());
    }
}
