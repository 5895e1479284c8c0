/*
 * Server-to-client message telling clients to drop one player's cape state, identified by UUID;
 * its type id comes from NLS2CPayloads.CLEAR_CAPE.
 */
package net.elmezo.nexuslib.lib.networking.data.payloads;

import java.util.UUID;

import net.elmezo.nexuslib.lib.networking.data.NLS2CPayloads;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ClearCapePacket(UUID player) implements CustomPacketPayload {
    public static final Type<ClearCapePacket> TYPE = new Type<>(NLS2CPayloads.CLEAR_CAPE);
    public static final StreamCodec<RegistryFriendlyByteBuf, ClearCapePacket> STREAM_CODEC = StreamCodec.of(
            (buffer, packet) -> {
                // The single UUID is the whole payload, read back by readUUID in the decoder
                // below.
                buffer.writeUUID(packet.player());
            },
            buffer -> new ClearCapePacket(buffer.readUUID())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
