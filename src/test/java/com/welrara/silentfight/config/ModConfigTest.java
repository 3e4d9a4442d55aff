/*
 * Runs the main initializer to create the default file, then edits values through the Mod Menu
 * screen. It checks that an out-of-range duration blocks the whole save, while a duration in range
 * is written and read back. Entries are picked by their position in the screen's list, so
 * reordering the screen's entries breaks this test.
 */
package com.welrara.silentfight.config;

import static org.junit.jupiter.api.Assertions.*;

import com.welrara.silentfight.SilentFight;
import java.nio.file.*;
import me.shedaniel.clothconfig2.api.*;
import org.junit.jupiter.api.Test;

class ModConfigTest {
    @Test
    @SuppressWarnings("unchecked")
    void screenSavesValuesInBoundsAndLoadReadsThemBack() throws Exception {
        Path file = Path.of("config/silentfight.json");
        Files.deleteIfExists(file);
        new SilentFight().onInitialize();
        assertTrue(Files.readString(file).contains("\"hideChat\": true"));
        var screen = (ConfigBuilder.Screen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        ConfigEntryBuilder.Entry duration = screen.entries.get(1), hideChat = screen.entries.get(3);
        hideChat.value = false;
        // Both values fail the bounds check, and hideChat stays true because a failed save applies
        // no entry.
        for (int outside : new int[] {0, 301}) {
            duration.value = outside;
            assertFalse(screen.save());
            assertTrue(ModConfig.get().hideChat);
        }
        duration.value = 45;
        assertTrue(screen.save());
        assertTrue(Files.readString(file).contains("\"combatDurationSeconds\": 45"));
        ModConfig.load();
        assertFalse(ModConfig.get().hideChat);
        assertEquals(45, ModConfig.get().combatDurationSeconds);
        // An unreadable file leaves the defaults.
        Files.writeString(file, "{\"hideChat\": false, broken");
        ModConfig.load();
        assertTrue(ModConfig.get().hideChat);
    }
}
