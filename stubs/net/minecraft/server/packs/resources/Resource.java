// Host stand-in.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;

public record Resource(Path path) {
    /**
     * Minecraft's Resource opens a stream; this one reads the whole file as text.
     */
    public String content() {
        try { return Files.readString(path); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
