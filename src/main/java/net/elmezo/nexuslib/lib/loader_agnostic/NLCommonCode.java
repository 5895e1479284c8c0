/*
 * Server-side hooks for player login, logout and command registration. Login and logout update
 * cape state in NLCapeManager and push SyncCapePacket or ClearCapePacket messages to players in
 * the same server level. Command registration hands the dispatcher to each callback held in
 * NLCommandRegistry.
 */
package net.elmezo.nexuslib.lib.loader_agnostic;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.elmezo.nexuslib.lib.capeManager.NLCapeManager;
import net.elmezo.nexuslib.lib.loader_agnostic.commandRegistry.NLCommandRegistry;
import net.elmezo.nexuslib.lib.networking.data.payloads.ClearCapePacket;
import net.elmezo.nexuslib.lib.networking.data.payloads.SyncCapePacket;
import net.elmezo.nexuslib.platform.NLServices;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class NLCommonCode {
    public static void serverLogin(ServerPlayer player) {
        // Sets the joiner's entry to -1 before any sync packet is built, so the toClientID calls
        // below read that value.
        NLCapeManager.directIDSet(player.getUUID(), -1);
        for (ServerPlayer other : player.serverLevel().players()) {
            NLServices.NETWORK.sendToPlayer(player, new SyncCapePacket(other.getUUID(), NLCapeManager.toClientID(other.getUUID())));
            // The joiner is also in the iterated list, so this guard keeps them from being sent
            // their own sync a second time.
            if (other != player) {
                NLServices.NETWORK.sendToPlayer(other, new SyncCapePacket(player.getUUID(), NLCapeManager.toClientID(player.getUUID())));
            }
        }
    }

    public static void serverLogout(ServerPlayer player) {
        NLCapeManager.free(player.getUUID());
        for (ServerPlayer other : player.serverLevel().players()) {
            NLServices.NETWORK.sendToPlayer(other, new ClearCapePacket(player.getUUID()));
        }
    }

    public static void commands(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext ctx) {
        for (Consumer<CommandDispatcher<CommandSourceStack>> consumer : NLCommandRegistry.getValues()) {
            consumer.accept(dispatcher);
        }
        // Plain callbacks run before context-aware ones, each group in the order NLCommandRegistry
        // yields it.
        for (BiConsumer<CommandDispatcher<CommandSourceStack>, CommandBuildContext> consumer : NLCommandRegistry.getValuesWithContext()) {
            consumer.accept(dispatcher, ctx);
        }
    }
}
