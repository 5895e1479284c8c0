/*
 * Adds a cape selection button to the skin customization screen by wrapping the addSmall call in
 * addOptions. The button is added only when the client has a profile UUID and
 * NLCapeClientManager.isCapeWorthy holds. Each click advances the cape through NLCapeManager,
 * relabels the button and stores the new id on the client.
 */
package net.elmezo.nexuslib.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.UUID;

import net.elmezo.nexuslib.lib.capeManager.NLCapeClientManager;
import net.elmezo.nexuslib.lib.capeManager.NLCapeManager;
import net.elmezo.nexuslib.lib.networking.data.payloads.SetCapePacket;
import net.elmezo.nexuslib.platform.NLServices;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.client.gui.screens.options.SkinCustomizationScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(SkinCustomizationScreen.class)
public abstract class SkinCustomizationScreenMixin extends OptionsSubScreen {
    /**
     * Present only to satisfy the OptionsSubScreen superclass constructor for this abstract mixin
     * class.
     */
    private SkinCustomizationScreenMixin(Screen lastScreen, Options options, Component component) {
        super(lastScreen, options, component);
    }

    @WrapOperation(
            method = "addOptions",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/components/OptionsList;addSmall(Ljava/util/List;)V")
    )
    private void nexuslib$addOptions(OptionsList instance, List<AbstractWidget> options, Operation<Void> original) {
        Minecraft minecraft = Minecraft.getInstance();
        UUID uuid = minecraft.getGameProfile().getId();
        if (uuid != null && NLCapeClientManager.isCapeWorthy()) {
            String capeid = NLCapeClientManager.capeID();
            // An empty stored id shows the OFF_CAPE label; any other id is looked up with
            // getAssociatedCape and shown through its translation key.
            Component comp = capeid.isEmpty()
                    ? NLCapeManager.OFF_CAPE
                    : Component.translatable(NLCapeManager.getAssociatedCape(capeid).getComponentID());

            Button button = Button.builder(
                    Component.translatable(
                            "nexuslib.tooltip.cape_button",
                            comp
                    ),
                    candidate -> {
                        String toSet = "";
                        Component name;
                        // In a world with a live connection, next advances this UUID's selection
                        // and the choice is sent as a SetCapePacket. Otherwise
                        // getNextCapeNotInGame works out the next id and name from the client's
                        // stored id, and nothing is sent.
                        if (minecraft.player != null && minecraft.getConnection() != null) {
                            toSet = NLCapeManager.next(uuid);
                            name = NLCapeManager.getSelectedName(uuid);
                            NLServices.NETWORK.sendToServer(new SetCapePacket(toSet));
                        } else {
                            Pair<String, Component> pair = NLCapeManager.getNextCapeNotInGame(NLCapeClientManager.capeID(), uuid);
                            toSet = pair.getFirst();
                            name = pair.getSecond();
                        }

                        candidate.setMessage(
                                Component.translatable(
                                        "nexuslib.tooltip.cape_button",
                                        name
                                )
                        );

                        // Runs in both branches, so the client's stored id follows every click;
                        // NLClientCommonCode sends it to the server on a later join.
                        NLCapeClientManager.setCape(toSet);
                    }
            ).build();
            options.add(button);
        }
        // The button has to be added before this call, since the original addSmall lays out the
        // list it receives.
        original.call(instance, options);
    }
}
