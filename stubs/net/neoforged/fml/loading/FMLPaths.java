// Host stand-in.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR;
    private Path path;
    public static void loadAbsolutePaths(Path rootPath) { GAMEDIR.path = rootPath; }
    public Path get() { return path; }
}
