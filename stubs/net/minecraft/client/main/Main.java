// Host stand-in: the launcher, doing what FML and the game do to start the mod.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.options.SkinCustomizationScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

public class Main {
    /**
     * The game's main starts the game, while this only builds the skin screen and prints each
     * widget's label.
     */
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = start(args);
        SkinCustomizationScreen screen = new SkinCustomizationScreen(null, minecraft.options);
        screen.init(minecraft, 320, 240);
        screen.children().forEach(widget -> System.out.println("[" + widget.getMessage().getString() + "]"));
    }

    public static Minecraft start(String... args) throws Exception {
        List<String> list = List.of(args);
        Minecraft minecraft = new Minecraft(new User(list.get(list.indexOf("--username") + 1), UUID.fromString(list.get(list.indexOf("--uuid") + 1))));
        FMLPaths.loadAbsolutePaths(Path.of(list.get(list.indexOf("--gameDir") + 1)).toAbsolutePath());
        IEventBus modBus = BusBuilder.builder().build();
        try (Stream<Path> files = Files.walk(Path.of(Main.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent())) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                String name = node.name.replace('/', '.'), annotations = String.valueOf(node.visibleAnnotations == null ? "" : node.visibleAnnotations.stream().map(annotation -> annotation.desc).toList());
                // Every @Mod class is built with CLIENT as its dist, whereas FML passes the side
                // that is actually running.
                if (annotations.contains("/Mod;")) Class.forName(name).getConstructor(IEventBus.class, Dist.class).newInstance(modBus, Dist.CLIENT);
                if (annotations.contains("/EventBusSubscriber;")) NeoForge.EVENT_BUS.register(Class.forName(name));
            }
        }
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLClientSetupEvent());
        return minecraft;
    }
}
