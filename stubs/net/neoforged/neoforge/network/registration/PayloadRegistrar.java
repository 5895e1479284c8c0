// Host stand-in: each payload type's codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    private static final Map<CustomPacketPayload.Type<?>, Registration<?>> REGISTRATIONS = new HashMap<>();

    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { REGISTRATIONS.put(type, new Registration<>(codec, handler)); }
    /**
     * Both directions share one table, so the last registration of a type wins for both.
     */
    public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { playToServer(type, codec, handler); }

    /** Encodes the payload, decodes it and, where the receiving side has a player here, runs its handler. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> T deliver(T payload, Player receiver) {
        Registration<T> registration = (Registration<T>) REGISTRATIONS.get(payload.type());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registration.codec().encode(buffer, payload);
        T decoded = registration.codec().decode(buffer);
        // Unlike NeoForge, the handler runs at once within the send call, and only when a
        // receiving player is given.
        if (receiver != null) registration.handler().handle(decoded, () -> receiver);
        return decoded;
    }

    private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { }
}
