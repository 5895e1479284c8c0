// Host stand-in: building the server's commands posts RegisterCommandsEvent, as NeoForge does.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    /**
     * Adds none of the game's own commands, which the real constructor registers.
     */
    public Commands(CommandBuildContext context) { NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, context)); }
    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
}
