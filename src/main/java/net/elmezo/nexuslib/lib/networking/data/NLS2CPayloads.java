/*
 * Client-side handlers and packet ids for server-to-client cape messages; each handler applies its
 * packet to the local NLCapeManager, freeing a player's entry on clear or storing the sent id on
 * sync.
 */
package net.elmezo.nexuslib.lib.networking.data;

import net.elmezo.nexuslib.NexusLib;
import net.elmezo.nexuslib.lib.capeManager.NLCapeManager;
import net.elmezo.nexuslib.lib.networking.data.payloads.ClearCapePacket;
import net.elmezo.nexuslib.lib.networking.data.payloads.SyncCapePacket;
import net.minecraft.resources.ResourceLocation;

public class NLS2CPayloads {
    public static final ResourceLocation CLEAR_CAPE = NexusLib.id("clear_cape");
    public static final ResourceLocation SYNC_CAPE = NexusLib.id("sync_cape");

    public static void clearCape(ClearCapePacket payload) {
        NLCapeManager.free(payload.player());
    }

    public static void syncCape(SyncCapePacket payload) {
        NLCapeManager.sync(payload.player(), payload.id());
    }
}
