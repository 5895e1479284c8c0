// Host stand-in.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer extends AbstractClientPlayer {
    public final ClientPacketListener connection;
    /**
     * Built from id and connection alone, unlike the game's player.
     */
    public LocalPlayer(UUID uuid, ClientPacketListener connection) { super(uuid); this.connection = connection; }
}
