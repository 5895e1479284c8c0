/*
 * Passes NeoForge login, logout and command-registration events on to the loader-agnostic common
 * code. The class-level subscriber annotation registers the static handlers under the mod id
 * without explicit wiring.
 */
package net.elmezo.nexuslib;

import net.elmezo.nexuslib.lib.loader_agnostic.NLCommonCode;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = NexusLib.MOD_ID)
public class NexusLibEventsNeoForge {

    @SubscribeEvent
    public static void onJoinEvent(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer instances go on to the common code, so any other player instance is
        // ignored.
        if(event.getEntity() instanceof ServerPlayer player) {
            NLCommonCode.serverLogin(player);
        }
    }

    @SubscribeEvent
    public static void onLeaveEvent(PlayerEvent.PlayerLoggedOutEvent event) {
        // Uses the same ServerPlayer filter as the login handler, so common logout code only sees
        // server players.
        if(event.getEntity() instanceof ServerPlayer player) {
            NLCommonCode.serverLogout(player);
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // The dispatcher and build context are passed on as they are, so every command is
        // registered in the common code.
        NLCommonCode.commands(event.getDispatcher(), event.getBuildContext());
    }
}
