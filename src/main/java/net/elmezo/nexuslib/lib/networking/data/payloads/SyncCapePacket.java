/*
 * Server-to-client message pairing a player's UUID with the cape id clients should store for them,
 * typed by NLS2CPayloads.SYNC_CAPE.
 */
package net.elmezo.nexuslib.lib.networking.data.payloads;

import java.util.UUID;

import net.elmezo.nexuslib.lib.networking.data.NLS2CPayloads;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record SyncCapePacket(UUID player, String id) implements CustomPacketPayload {
    public static final Type<SyncCapePacket> TYPE = new Type<>(NLS2CPayloads.SYNC_CAPE);
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncCapePacket> STREAM_CODEC = StreamCodec.of(
            (buffer, packet) -> {
                // Field order here must match the decoder's readUUID then readUtf, or the bytes
                // are misread. The id is capped at 128 characters when written.
                buffer.writeUUID(packet.player());
                buffer.writeUtf(packet.id(), 128);
            },
            buffer -> new SyncCapePacket(buffer.readUUID(), buffer.readUtf())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
