// Host stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Absent from the game's player, which has no payload list.
     */
    public final List<CustomPacketPayload> received = new ArrayList<>();
    private final ServerLevel level;
    public ServerPlayer(ServerLevel level, UUID uuid) { super(uuid); this.level = level; }
    public ServerLevel serverLevel() { return level; }
}
