/*
 * Tracks the local player's chosen cape on the client and caches it in a per-account file.
 * initialize must run first because it sets the file path that load and save use. Users whose UUID
 * the manager doesn't know are marked not cape-worthy. Otherwise the cached cape is restored, or
 * the first applicable one is picked and saved.
 */
package net.elmezo.nexuslib.lib.capeManager;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.elmezo.nexuslib.NexusLib;
import net.elmezo.nexuslib.platform.NLServices;
import net.minecraft.FileUtil;
import net.minecraft.client.Minecraft;

public class NLCapeClientManager {
    private static boolean CAPE_WORTHY = true;
    private static boolean INITED = false;
    private static Path FILE;
    private static String CAPE_ID = "";

    public static void initialize() {
        // A second call throws, so the file path and starting choice are set only once per run.
        if(INITED) throw new IllegalArgumentException("NLCapeClientManager was already initialized");
        INITED = true;
        UUID uid = Minecraft.getInstance().getUser().getProfileId();
        // Example path: gameDir/nexuslib/capecache/<profile uuid>.nxlb.
        FILE = NLServices.PLATFORM.gameDir().resolve("nexuslib").resolve("capecache").resolve(uid + ".nxlb");
        NexusLib.LOGGER.info("Initializing NLCapeClientManager if applicable");
        if(!NLCapeManager.UUIDS.values().contains(uid)) { //cape worthy check
            CAPE_WORTHY = false;
            NexusLib.LOGGER.info("Active user isn't allowed to have a cape - ignoring cape manager");
            // CAPE_ID stays empty and no cache file is written for such users.
            return;
        }
        if(!load()) {
            CAPE_ID = NLCapeManager.getFirstApplicableCape(uid);
            save();
        }
    }

    public static String capeID() {
        return CAPE_ID;
    }

    public static boolean isCapeWorthy() {
        return CAPE_WORTHY;
    }

    public static void setCape(String capeID) {
        CAPE_ID = capeID;
        save();
    }

    public static boolean load() {
        try {
            if(FILE.getParent() != null) FileUtil.createDirectoriesSafe(FILE.getParent());
            // A missing or unreadable file throws IOException, so load returns false and
            // initialize falls back to a default cape.
            Reader reader = Files.newBufferedReader(FILE, StandardCharsets.UTF_8);
            char[] buffer = new char[64];
            reader.read(buffer);
            // At most 64 chars are read, and trim strips the unused NUL-filled tail of the buffer.
            String str = String.valueOf(buffer).trim();
            reader.close();
            if(str == null) return false;
            CAPE_ID = str;
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    public static void save() {
        try {
            if(FILE.getParent() != null) FileUtil.createDirectoriesSafe(FILE.getParent());
            Writer writer = Files.newBufferedWriter(FILE, StandardCharsets.UTF_8);
            writer.write(CAPE_ID);
            writer.close();
        } catch (IOException e) {
            // Failures are only logged, so the in-memory choice stays in place even when the save
            // fails.
            NexusLib.LOGGER.error("Could not save the cape cache {}", FILE, e);
        }
    }

}
