/*
 * Runs a client and a server player list together. Another player joins and picks founder, then
 * the local listed user joins. The tests check which cape packets each player receives as choices
 * change and players leave, and that command registrars run when the server builds its commands.
 */
package net.elmezo.nexuslib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.*;
import net.elmezo.nexuslib.lib.loader_agnostic.commandRegistry.NLCommandRegistry;
import net.elmezo.nexuslib.lib.networking.data.NLC2SPayloads;
import net.elmezo.nexuslib.lib.networking.data.payloads.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import org.junit.jupiter.api.*;

// Started as a listed user whose cache (in test resources) holds the cape chosen at an earlier start.
class InGameTest {
    static final UUID LOCAL = UUID.fromString("5e6c1b0a-3f2d-4c8e-9a71-2b4d6f8e0c13");
    /**
     * local is placed in the same level as other, so packets broadcast to that level reach both.
     */
    static ServerPlayer other = new ServerPlayer(new ServerLevel(), UUID.randomUUID()), local = new ServerPlayer(other.serverLevel(), LOCAL);
    static Minecraft minecraft;

    @BeforeAll
    static void startAndJoin() throws Exception {
        minecraft = Main.start("--username", "NexusDev", "--uuid", LOCAL.toString(), "--gameDir", "target/test-classes/game");
        new PlayerList().placeNewPlayer(other);
        // other picks founder before local joins, so local has to learn it on joining.
        NLC2SPayloads.setCape(other, new SetCapePacket("founder"));
        new PlayerList().placeNewPlayer(local);
    }

    @Test
    void joinInGameChoiceAndLeaveReachEveryPlayerInTheLevel() {
        UUID id = other.getUUID();
        // local first gets other's founder, then its own empty entry from joining, then the
        // supporter choice read from the cache.
        assertEquals(List.of(new SyncCapePacket(id, "founder"), new SyncCapePacket(LOCAL, ""), new SyncCapePacket(LOCAL, "supporter")), local.received);
        // other's first two packets came before local joined, so local's two updates sit at
        // other's indexes 2 and 3.
        assertEquals(local.received.subList(1, 3), other.received.subList(2, 4));
        assertEquals("nexuslib:textures/capes/supporter.png", minecraft.player.getSkin().capeTexture().toString());
        Button cape = CapeTitleScreenTest.capeButton(minecraft);
        // NexusDev may wear founder and supporter. supporter is the last cape, so this press goes
        // to Off, and the next press wraps round to founder.
        cape.onPress();
        assertEquals("Cape: Off", cape.getMessage().getString());
        assertEquals(null, minecraft.player.getSkin().capeTexture());
        cape.onPress();
        // An id that names no cape is stored as none. It is broadcast as other's empty entry,
        // which comes before its clear packet on leaving.
        NLC2SPayloads.setCape(other, new SetCapePacket("no_such_cape"));
        new PlayerList().remove(other);
        assertEquals(List.of(new SyncCapePacket(LOCAL, ""), new SyncCapePacket(LOCAL, "founder"), new SyncCapePacket(id, ""), new ClearCapePacket(id)), local.received.subList(3, 7));
        assertEquals(local.received.subList(3, 5), other.received.subList(4, 6));
    }

    @Test
    void commandRegistrarsGetTheServersDispatcherPlainOnesFirst() {
        List<Object> seen = new ArrayList<>();
        CommandBuildContext context = new CommandBuildContext() { };
        NLCommandRegistry.registerWithContext((dispatcher, buildContext) -> seen.add(buildContext));
        NLCommandRegistry.register(seen::add);
        // Plain registrars run first even though the context one was registered first, so the
        // dispatcher comes before the context.
        assertEquals(List.of(new Commands(context).getDispatcher(), context), seen);
    }
}
