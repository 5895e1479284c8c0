// Host stand-in.
package net.minecraft.client.gui.screens.options;

import java.util.*;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SkinCustomizationScreen extends OptionsSubScreen {
    public SkinCustomizationScreen(Screen lastScreen, Options options) { super(lastScreen, options, Component.literal("Skin Customization")); }

    protected void addOptions() {
        List<AbstractWidget> list = new ArrayList<>();
        // This stub has only three parts, with buttons that do nothing, whereas the game toggles
        // every model part.
        for (String part : List.of("Cape", "Jacket", "Hat")) list.add(Button.builder(Component.literal(part + ": ON"), button -> { }).build());
        this.list.addSmall(list);
    }
}
