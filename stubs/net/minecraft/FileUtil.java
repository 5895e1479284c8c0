// Host stand-in.
package net.minecraft;

import java.io.IOException;
import java.nio.file.*;

public class FileUtil {
    public static void createDirectoriesSafe(Path path) throws IOException { Files.createDirectories(path); }
}
