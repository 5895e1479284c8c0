/*
 * Entry point that NeoForge builds for the mod. It runs the shared NexusLib setup and wires the
 * three cape payloads to their handlers. On a client it also hooks cape setup and server joins.
 * Cape choices travel from client to server as SetCapePacket and come back to clients as
 * SyncCapePacket or ClearCapePacket.
 */
package net.elmezo.nexuslib;

import net.elmezo.nexuslib.lib.capeManager.NLCapeClientManager;
import net.elmezo.nexuslib.lib.loader_agnostic.NLClientCommonCode;
import net.elmezo.nexuslib.lib.networking.data.NLC2SPayloads;
import net.elmezo.nexuslib.lib.networking.data.NLS2CPayloads;
import net.elmezo.nexuslib.lib.networking.data.payloads.ClearCapePacket;
import net.elmezo.nexuslib.lib.networking.data.payloads.SetCapePacket;
import net.elmezo.nexuslib.lib.networking.data.payloads.SyncCapePacket;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(NexusLib.MOD_ID)
public class NexusLibNeoForge {

    /**
     * The loader passes in the mod event bus and the physical side. Payload registration is added
     * on both sides, because each side needs every payload type to encode or decode it.
     */
    public NexusLibNeoForge(IEventBus modBus, Dist dist) {
        NexusLib.init();
        modBus.addListener(RegisterPayloadHandlersEvent.class, NexusLibNeoForge::registerPayloads);
        // Only a client gets the cape setup and join listeners, so a dedicated server never runs
        // the lambdas that touch Minecraft or the client cape manager. The join hook goes on
        // NeoForge.EVENT_BUS rather than the mod bus, because login events are posted there.
        if (dist.isClient()) {
            modBus.addListener(FMLClientSetupEvent.class, event -> NLCapeClientManager.initialize());
            NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingIn.class,
                    event -> NLClientCommonCode.onJoinServer(Minecraft.getInstance().getConnection(), Minecraft.getInstance()));
        }
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // "1" is the version NeoForge checks for this mod's payloads between client and server.
        PayloadRegistrar registrar = event.registrar("1");
        // The context's player is the sender, and serverbound handlers run on the server, where
        // that player is a ServerPlayer, so the cast holds.
        registrar.playToServer(SetCapePacket.TYPE, SetCapePacket.STREAM_CODEC, (payload, context) -> NLC2SPayloads.setCape((ServerPlayer) context.player(), payload));
        registrar.playToClient(SyncCapePacket.TYPE, SyncCapePacket.STREAM_CODEC, (payload, context) -> NLS2CPayloads.syncCape(payload));
        registrar.playToClient(ClearCapePacket.TYPE, ClearCapePacket.STREAM_CODEC, (payload, context) -> NLS2CPayloads.clearCape(payload));
    }
}
