// Host stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final List<AbstractWidget> children = new ArrayList<>();
    protected Screen(Component title) { }
    protected abstract void init();
    /**
     * Drops the game and size, which the real screen keeps.
     */
    public void init(Minecraft minecraft, int width, int height) { children.clear(); init(); }
    public List<AbstractWidget> children() { return children; }
}
