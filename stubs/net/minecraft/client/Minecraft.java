// Host stand-in.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    public LocalPlayer player;
    private final User user;
    /**
     * Takes only a user; the game's constructor takes full launch configuration.
     */
    public Minecraft(User user) { instance = this; this.user = user; }
    public static Minecraft getInstance() { return instance; }
    public User getUser() { return user; }
    public GameProfile getGameProfile() { return new GameProfile(user.getProfileId(), user.getName()); }
    public ClientPacketListener getConnection() { return player == null ? null : player.connection; }
}
