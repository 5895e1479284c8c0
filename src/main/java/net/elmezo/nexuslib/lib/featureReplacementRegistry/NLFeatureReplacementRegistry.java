/*
 * Collects feature replacement rules in two static lists. One list is read when configured
 * features load and the other when placed features load. The registry data loader mixin walks
 * these lists and, where a rule's condition holds, serves the replacement's resource under the
 * target's file id, so a rule only affects loads that run after it is registered.
 */
package net.elmezo.nexuslib.lib.featureReplacementRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceLocation;

public class NLFeatureReplacementRegistry {
    private static final List<PlacedFeatureReplacement> CONFIGURED_REGISTRY = new ArrayList<>();
    private static final List<PlacedFeatureReplacement> PLACED_REGISTRY = new ArrayList<>();

    public static void registerConfiguredFeatureReplacement(ResourceLocation targetFeature, BooleanSupplier condition, ResourceLocation replacementFeature) {
        CONFIGURED_REGISTRY.add(new PlacedFeatureReplacement(targetFeature, condition, replacementFeature));
    }

    public static void registerPlacedFeatureReplacement(ResourceLocation targetFeature, BooleanSupplier condition, ResourceLocation replacementFeature) {
        PLACED_REGISTRY.add(new PlacedFeatureReplacement(targetFeature, condition, replacementFeature));
    }

    /**
     * Returns the live list rather than a copy, so rules added later still show up on the next
     * load.
     */
    public static List<PlacedFeatureReplacement> getConfiguredReplacements() {
        return CONFIGURED_REGISTRY;
    }

    public static List<PlacedFeatureReplacement> getPlacedReplacements() {
        return PLACED_REGISTRY;
    }

    public record PlacedFeatureReplacement(
            ResourceLocation targetFeature,
            BooleanSupplier condition,
            ResourceLocation replacementFeature
    ) { }
}
