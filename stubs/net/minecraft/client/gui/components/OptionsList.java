// Host stand-in.
package net.minecraft.client.gui.components;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;

public record OptionsList(Screen screen) {
    /**
     * Unlike the game's list, which holds its own rows, this stub adds the widgets to the screen's
     * children.
     */
    public void addSmall(List<AbstractWidget> options) { screen.children().addAll(options); }
}
