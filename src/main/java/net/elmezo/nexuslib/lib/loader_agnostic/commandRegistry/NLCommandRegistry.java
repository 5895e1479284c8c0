/*
 * Collects command-registering callbacks in two static lists, one taking only the dispatcher and
 * one also taking the build context, to be read back later and run against a dispatcher.
 */
package net.elmezo.nexuslib.lib.loader_agnostic.commandRegistry;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;

public class NLCommandRegistry {
    private static final List<Consumer<CommandDispatcher<CommandSourceStack>>> REGISTRY = new ArrayList<>();
    private static final List<BiConsumer<CommandDispatcher<CommandSourceStack>, CommandBuildContext>> REGISTRY_WITH_CONTEXT = new ArrayList<>();

    public static void register(Consumer<CommandDispatcher<CommandSourceStack>> registrar) {
        REGISTRY.add(registrar);
    }

    public static void registerWithContext(BiConsumer<CommandDispatcher<CommandSourceStack>, CommandBuildContext> registrar) {
        REGISTRY_WITH_CONTEXT.add(registrar);
    }

    /**
     * Returns the live list, not a copy, so registrations made after this call still show up in
     * it.
     */
    public static List<Consumer<CommandDispatcher<CommandSourceStack>>> getValues() {
        return REGISTRY;
    }

    public static List<BiConsumer<CommandDispatcher<CommandSourceStack>, CommandBuildContext>> getValuesWithContext() {
        return REGISTRY_WITH_CONTEXT;
    }
}
