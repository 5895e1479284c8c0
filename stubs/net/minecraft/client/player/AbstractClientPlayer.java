// Stand-in for the game's client-side player.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(UUID uuid) { super(uuid); }
}
