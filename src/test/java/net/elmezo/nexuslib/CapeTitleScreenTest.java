/*
 * Starts the client as a user allowed only the supporter cape, then presses the cape button on the
 * skin screen and checks its label and the cached choice on disk at each step.
 */
package net.elmezo.nexuslib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.SkinCustomizationScreen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CapeTitleScreenTest {
    static Button capeButton(Minecraft minecraft) {
        SkinCustomizationScreen screen = new SkinCustomizationScreen(null, minecraft.options);
        screen.init(minecraft, 320, 240);
        // The cape button is expected as the screen's last child, after the Cape, Jacket and Hat
        // buttons.
        return (Button) screen.children().get(screen.children().size() - 1);
    }

    @Test
    void userAllowedOneCapeCyclesItAndOffAndTheChoiceIsSaved(@TempDir Path gameDir) throws Exception {
        String uuid = "a3d9e27f-81c4-4b56-b0e2-7f19c6d4a8b5";
        Button cape = capeButton(Main.start("--username", "NexusFriend", "--uuid", uuid, "--gameDir", gameDir.toString()));
        // At start the choice is already supporter, the first cape this user may wear. Pressing
        // moves to Off, as no later cape is allowed, and pressing again starts over at supporter.
        // The cache file holds the id, or nothing for Off.
        for (String name : List.of("Supporter", "Off", "Supporter")) {
            assertEquals("Cape: " + name, cape.getMessage().getString());
            assertEquals(name.equals("Off") ? "" : "supporter", Files.readString(gameDir.resolve("nexuslib/capecache/" + uuid + ".nxlb")));
            cape.onPress();
        }
    }
}
