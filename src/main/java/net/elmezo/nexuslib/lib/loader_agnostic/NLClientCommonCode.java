/*
 * When the client joins a server, sends the cape id stored on this client to the server as a
 * SetCapePacket; the handler and client arguments are not read.
 */
package net.elmezo.nexuslib.lib.loader_agnostic;

import net.elmezo.nexuslib.lib.capeManager.NLCapeClientManager;
import net.elmezo.nexuslib.lib.networking.data.payloads.SetCapePacket;
import net.elmezo.nexuslib.platform.NLServices;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class NLClientCommonCode {
    public static void onJoinServer(ClientPacketListener handler, Minecraft client) {
        NLServices.NETWORK.sendToServer(new SetCapePacket(NLCapeClientManager.capeID()));
    }
}
