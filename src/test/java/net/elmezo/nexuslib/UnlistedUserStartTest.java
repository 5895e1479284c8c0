/*
 * Starts the client as a user in neither cape list. The skin screen's last widget stays the Hat
 * button, showing that no cape button was added.
 */
package net.elmezo.nexuslib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class UnlistedUserStartTest {
    @Test
    void unlistedUserGetsNoCapeButton() throws Exception {
        assertEquals("Hat: ON", CapeTitleScreenTest.capeButton(Main.start("--username", "Stranger", "--uuid", java.util.UUID.randomUUID().toString(), "--gameDir", "target/stranger")).getMessage().getString());
    }
}
