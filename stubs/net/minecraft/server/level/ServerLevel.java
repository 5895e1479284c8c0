// Host stand-in.
package net.minecraft.server.level;

import java.util.*;

public record ServerLevel(List<ServerPlayer> players) {
    public ServerLevel() { this(new ArrayList<>()); }
}
