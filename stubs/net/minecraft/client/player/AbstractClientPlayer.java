// Host stand-in.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(UUID uuid) { super(uuid); }
    /**
     * Always returns a wide Steve skin with no cape, whereas the game uses the player's own skin.
     */
    public PlayerSkin getSkin() { return new PlayerSkin(ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png"), null, null, null, PlayerSkin.Model.WIDE, true); }
}
