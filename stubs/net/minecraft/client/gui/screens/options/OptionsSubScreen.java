// Host stand-in.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class OptionsSubScreen extends Screen {
    protected OptionsList list;
    public OptionsSubScreen(Screen lastScreen, Options options, Component title) { super(title); }
    /**
     * Only makes and fills the list, whereas the game's init also adds a title and a footer.
     */
    protected void init() { list = new OptionsList(this); addOptions(); }
    protected abstract void addOptions();
}
