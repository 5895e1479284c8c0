// Host stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class RegistryFriendlyByteBuf {
    private final ByteBuffer buffer = ByteBuffer.allocate(1 << 17);
    private int reader;

    public void writeUUID(UUID uuid) { buffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()); }
    public UUID readUUID() { return new UUID(buffer.getLong((reader += 16) - 16), buffer.getLong(reader - 8)); }

    public void writeUtf(String string, int maxLength) {
        // Writes a four-byte length, not the game's VarInt, and a string that is too long throws
        // IllegalArgumentException, not EncoderException.
        if (string.length() > maxLength) throw new IllegalArgumentException("String too big (was " + string.length() + " characters, max " + maxLength + ")");
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        buffer.putInt(bytes.length).put(bytes);
    }

    public String readUtf() {
        int length = buffer.getInt(reader);
        return new String(buffer.array(), (reader += 4 + length) - length, length, StandardCharsets.UTF_8);
    }
}
