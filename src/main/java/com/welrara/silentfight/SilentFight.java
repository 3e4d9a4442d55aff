package com.welrara.silentfight;

import com.welrara.silentfight.config.ModConfig;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SilentFight: Client-side mod to hide distracting HUD elements during PvP combat.
 * Triggered when you get hit by another player.
 */
public class SilentFight implements ModInitializer {
    public static final String MOD_ID = "silentfight";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing SilentFight by ExampleDev");
        // Load the config at startup so that ModConfig.get() calls from tick and screen code read
        // the loaded values.
        ModConfig.load();
    }
}
