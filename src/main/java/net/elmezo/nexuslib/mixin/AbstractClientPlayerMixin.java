/*
 * Changes the client player's skin so that a cape chosen through NLCapeManager replaces the skin's
 * cape texture.
 */
package net.elmezo.nexuslib.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.elmezo.nexuslib.lib.capeManager.NLCape;
import net.elmezo.nexuslib.lib.capeManager.NLCapeManager;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AbstractClientPlayer.class)
public abstract class AbstractClientPlayerMixin {
    /**
     * A player whose cape NLCapeManager knows wears it; any other keeps the skin's own cape.
     */
    @ModifyReturnValue(method = "getSkin", at = @At("RETURN"))
    private PlayerSkin nexuslib$applyCape(PlayerSkin skin) {
        // The double cast lets the mixin class, which is not a Player at compile time, call
        // getUUID on the player it is applied to.
        NLCape cape = NLCapeManager.getAssociatedCape(NLCapeManager.toClientID(((Player) (Object) this).getUUID()));
        // Only the cape field changes. Texture, URL, elytra, model and the secure flag pass
        // through unchanged.
        return cape == null ? skin : new PlayerSkin(skin.texture(), skin.textureUrl(), cape.getTexture(), skin.elytraTexture(), skin.model(), skin.secure());
    }
}
