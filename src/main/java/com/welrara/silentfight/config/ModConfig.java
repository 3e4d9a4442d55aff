/*
 * Keeps the settings in one shared instance, which Gson saves to and reads from silentfight.json
 * under the config folder. load() resets to defaults and writes them when the file is absent;
 * otherwise it swaps in the parsed object. Callers change fields on the object from get() and then
 * call save(). A load replaces the object, so references kept from earlier get() calls go stale.
 */
package com.welrara.silentfight.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.welrara.silentfight.SilentFight;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The settings, as JSON in the Fabric config folder.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("silentfight.json");
    private static ModConfig instance = new ModConfig();

    public boolean enabled = true;
    public int combatDurationSeconds = 20;
    public boolean hideBossBar = true;
    public boolean hideChat = true;
    public boolean hideScoreboard = true;
    public boolean hidePlayerList = true;
    public boolean hideExpBar;
    public boolean hideStatusBars = true;
    public boolean hideHotbar;
    public boolean hideSubtitles = true;
    public boolean hideStatusEffects;
    public boolean hideCrosshair;

    public static ModConfig get() {
        return instance;
    }

    public static void load() {
        instance = new ModConfig();
        if (!Files.exists(PATH)) {
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(PATH)) {
            // Gson builds the object through the no-argument constructor, so keys missing from the
            // file keep their defaults. An empty file gives null, which leaves the fresh defaults
            // in place, as a read or parse error does.
            ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            if (loaded != null) {
                instance = loaded;
            }
        } catch (IOException | JsonParseException e) {
            SilentFight.LOGGER.error("Could not read {}", PATH, e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(instance));
        } catch (IOException e) {
            SilentFight.LOGGER.error("Could not write {}", PATH, e);
        }
    }
}
