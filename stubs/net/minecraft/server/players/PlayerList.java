// Host stand-in: logs players in and out of their level.
package net.minecraft.server.players;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    public void placeNewPlayer(ServerPlayer player) {
        player.serverLevel().players().add(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        Minecraft minecraft = Minecraft.getInstance();
        // Also creates the client player in this same call when the profile matches; in the game
        // the client joins over the network.
        if (minecraft != null && minecraft.getUser().getProfileId().equals(player.getUUID())) {
            minecraft.player = new LocalPlayer(player.getUUID(), new ClientPacketListener(player));
            NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        }
    }

    public void remove(ServerPlayer player) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.serverLevel().players().remove(player);
    }
}
