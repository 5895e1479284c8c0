// Host stand-in: text, or a key from the lang files on the class path.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public record Component(String text, Object... args) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        // Literal text also goes through String.format here, and arguments are filled in by the
        // JDK's format rules rather than the game's own.
        return String.format(language().getOrDefault(text, text), Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> language() {
        if (LANGUAGE.isEmpty()) {
            try {
                for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                    try (Stream<Path> files = Files.walk(Path.of(assets.toURI()))) {
                        for (Path lang : files.filter(file -> file.endsWith("lang/en_us.json")).toList()) LANGUAGE.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return LANGUAGE;
    }
}
