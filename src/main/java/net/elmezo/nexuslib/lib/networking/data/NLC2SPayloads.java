/*
 * Handles a client's SetCapePacket on the server by recording the requested id in NLCapeManager
 * and broadcasting the stored result.
 */
package net.elmezo.nexuslib.lib.networking.data;

import net.elmezo.nexuslib.NexusLib;
import net.elmezo.nexuslib.lib.capeManager.NLCapeManager;
import net.elmezo.nexuslib.lib.networking.data.payloads.SetCapePacket;
import net.elmezo.nexuslib.lib.networking.data.payloads.SyncCapePacket;
import net.elmezo.nexuslib.platform.NLServices;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class NLC2SPayloads {
    public static final ResourceLocation SET_CAPE = NexusLib.id("set_cape");

    public static void setCape(ServerPlayer player, SetCapePacket payload) {
        NLCapeManager.sync(player.getUUID(), payload.id());
        // The packet carries toClientID's value after sync, not the raw requested id, so every
        // client gets what the server stored; one packet object is reused for the sender and all
        // other players in the level.
        SyncCapePacket packet = new SyncCapePacket(player.getUUID(), NLCapeManager.toClientID(player.getUUID()));
        NLServices.NETWORK.sendToPlayer(player, packet);
        for (ServerPlayer other : player.serverLevel().players()) {
            if (other != player) {
                NLServices.NETWORK.sendToPlayer(other, packet);
            }
        }
    }
}
