/*
 * Lets registered rules swap worldgen feature definitions by wrapping the resource listing inside
 * RegistryDataLoader.loadContentsFromManager. For the placed and configured feature registries, it
 * copies the listed map and points each matching target's file id at the replacement's resource,
 * so the target id loads the replacement's contents.
 */
package net.elmezo.nexuslib.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.LinkedHashMap;
import java.util.Map;

import net.elmezo.nexuslib.NexusLib;
import net.elmezo.nexuslib.lib.featureReplacementRegistry.NLFeatureReplacementRegistry;
import net.minecraft.core.WritableRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(RegistryDataLoader.class)
public abstract class RegistryDataLoaderMixin {
    @WrapOperation(
            method = "loadContentsFromManager",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/resources/FileToIdConverter;listMatchingResources(Lnet/minecraft/server/packs/resources/ResourceManager;)Ljava/util/Map;"
            )
    )
    private static <E> Map<ResourceLocation, Resource> nexuslib$modifyFeatures(FileToIdConverter instance, ResourceManager resourceManager, Operation<Map<ResourceLocation, Resource>> original, @Local(argsOnly = true) WritableRegistry<E> registry) {
        Map<ResourceLocation, Resource> resources = original.call(instance, resourceManager);
        // Only the two feature registries are touched; any other registry's listing is returned as
        // is, without a copy.
        if (!registry.key().equals(Registries.PLACED_FEATURE) && !registry.key().equals(Registries.CONFIGURED_FEATURE)) {
            return resources;
        }

        // Edits go into this copy while lookups keep reading the original map. With rules A to B
        // and B to C, A therefore loads B's original file, not C's. When two rules name the same
        // target, the later one in list order wins.
        Map<ResourceLocation, Resource> modified = new LinkedHashMap<>(resources);
        if (registry.key().equals(Registries.PLACED_FEATURE)) {
            for (NLFeatureReplacementRegistry.PlacedFeatureReplacement entry : NLFeatureReplacementRegistry.getPlacedReplacements()) {
                nexuslib$replace(instance, entry, resources, modified);
            }
        } else if (registry.key().equals(Registries.CONFIGURED_FEATURE)) {
            for (NLFeatureReplacementRegistry.PlacedFeatureReplacement entry : NLFeatureReplacementRegistry.getConfiguredReplacements()) {
                nexuslib$replace(instance, entry, resources, modified);
            }
        }
        return modified;
    }

    // Points the target feature's file at the replacement feature's resource
    @Unique
    private static void nexuslib$replace(FileToIdConverter instance, NLFeatureReplacementRegistry.PlacedFeatureReplacement entry, Map<ResourceLocation, Resource> resources, Map<ResourceLocation, Resource> modified) {
        // The condition is evaluated here, on each registry load, not when the rule was
        // registered.
        if (!entry.condition().getAsBoolean()) return;

        // idToFile adds the converter's directory prefix and file extension, so the feature id is
        // checked against the listed map's keys.
        ResourceLocation targetFile = instance.idToFile(entry.targetFeature());
        if (!resources.containsKey(targetFile)) {
            NexusLib.LOGGER.warn("Target feature {} for replacement feature {} was not found, skipping", entry.targetFeature(), entry.replacementFeature());
            return;
        }

        ResourceLocation replacementFile = instance.idToFile(entry.replacementFeature());
        if (!resources.containsKey(replacementFile)) {
            NexusLib.LOGGER.warn("Replacement feature {} was not found, skipping", entry.replacementFeature());
            return;
        }

        // Removing before putting moves the target's entry to the end of the LinkedHashMap's
        // iteration order; a bare put would keep its old position.
        modified.remove(targetFile);
        modified.put(targetFile, resources.get(replacementFile));
        NexusLib.LOGGER.info("Successfully replaced feature {} with {}", entry.targetFeature(), entry.replacementFeature());

    }
}
