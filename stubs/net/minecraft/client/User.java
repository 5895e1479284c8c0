// Host stand-in.
package net.minecraft.client;

/**
 * Holds only name and id; the game's User also carries an access token.
 */
public record User(String getName, java.util.UUID getProfileId) { }
