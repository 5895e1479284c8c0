// Host stand-in: payloads cross to the other side in this JVM.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) { PayloadRegistrar.deliver(payload, Minecraft.getInstance().getConnection().serverPlayer()); }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        LocalPlayer local = Minecraft.getInstance() == null ? null : Minecraft.getInstance().player;
        // No network: the handler runs within this call, only when this player is the local one.
        player.received.add(PayloadRegistrar.deliver(payload, local != null && local.getUUID().equals(player.getUUID()) ? local : null));
    }
}
