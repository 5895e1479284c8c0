/*
 * NeoForge implementations of two small helper interfaces. The game directory comes from FML's
 * paths, and payloads go through PacketDistributor, either to the server or to one player.
 */
package net.elmezo.nexuslib.platform;

import java.nio.file.Path;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.network.PacketDistributor;

public class NLServices {
    /**
     * GAMEDIR is read on each call, so it gives whatever path FML holds at that moment, not one
     * fixed when this class loaded.
     */
    public static final IPlatformHelper PLATFORM = () -> FMLPaths.GAMEDIR.get();
    public static final INetworkHelper NETWORK = new INetworkHelper() {
        @Override
        public void sendToServer(CustomPacketPayload payload) {
            PacketDistributor.sendToServer(payload);
        }

        @Override
        public void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
            PacketDistributor.sendToPlayer(player, payload);
        }
    };

    public interface IPlatformHelper {
        Path gameDir();
    }

    public interface INetworkHelper {
        void sendToServer(CustomPacketPayload payload);

        void sendToPlayer(ServerPlayer player, CustomPacketPayload payload);
    }
}
