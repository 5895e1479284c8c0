/*
 * Registers feature replacement rules, then loads the test pack into registries and checks which
 * file's JSON ends up under each id.
 */
package net.elmezo.nexuslib;

import static net.elmezo.nexuslib.lib.featureReplacementRegistry.NLFeatureReplacementRegistry.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.WritableRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;
import org.junit.jupiter.api.Test;

class FeatureReplacementTest {
    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("test", path);
    }

    /**
     * Each id maps to its entry's text, or to "null" where nothing was registered under it.
     */
    static List<String> load(ResourceKey<WritableRegistry<Object>> key, String... ids) {
        WritableRegistry<Object> registry = new WritableRegistry<>(key);
        RegistryDataLoader.loadContentsFromManager(new ResourceManager(Path.of("target/test-classes/pack")), registry);
        return Arrays.stream(ids).map(id -> Objects.toString(registry.get(id(id)))).toList();
    }

    @Test
    void rulesSwapTheTargetsFileInTheirOwnRegistryOnly() {
        registerPlacedFeatureReplacement(id("a"), () -> true, id("b"));
        registerPlacedFeatureReplacement(id("missing"), () -> true, id("b"));
        registerPlacedFeatureReplacement(id("c"), () -> true, id("missing"));
        registerPlacedFeatureReplacement(id("c"), () -> false, id("b"));
        registerConfiguredFeatureReplacement(id("a"), () -> true, id("b"));
        registerConfiguredFeatureReplacement(id("biome/a"), () -> true, id("b"));
        // Placed a now holds b's content "1". c keeps its own "2", because one c rule targets a
        // file that does not exist and the other's condition is false. The rule whose source file
        // is missing creates no entry.
        assertEquals(List.of("1", "1", "2", "null"), load(Registries.PLACED_FEATURE, "a", "b", "c", "missing"));
        // The configured-feature rule for a gives a the same content as b, "4".
        assertEquals(List.of("4", "4"), load(Registries.CONFIGURED_FEATURE, "a", "b"));
        // The configured-feature rule for biome/a leaves a in the biome registry as it was.
        assertEquals(List.of("5"), load(Registries.BIOME, "a"));
    }
}
