/*
 * Tests the client's combat detection by firing end-of-tick events by hand on a stub client whose
 * player takes damage through the stub's hurt(). Each test starts from default settings, loaded
 * after deleting the file, and from a reset state: one tick with no player, then one with a fresh
 * player. hit() hurts the player, ticks once and returns the remaining combat time in ticks;
 * render() lists the HUD elements that still draw.
 */
package com.welrara.silentfight;

import static net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welrara.silentfight.config.ModConfig;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class SilentFightClientTest {
    static final class_310 CLIENT = new class_310();

    @BeforeAll
    static void start() {
        new SilentFightClient().onInitializeClient();
    }

    @BeforeEach
    void defaultsAndNoCombat() throws Exception {
        Files.deleteIfExists(Path.of("config/silentfight.json"));
        ModConfig.load();
        CLIENT.field_1724 = null;
        tick();
        CLIENT.field_1724 = new class_746();
        tick();
    }

    static int tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        return SilentFightClient.getCombatTimerTicks();
    }

    static int hit(class_1309 attacker, float amount) {
        CLIENT.field_1724.hurt(attacker, amount);
        return tick();
    }

    @Test
    void playerHitHidesChosenElementsUntilTimerRunsOut() {
        // The default 20 seconds is 400 ticks, and the test expects 399 after the tick that sees
        // the hit.
        assertEquals(399, hit(new class_1657(), 2));
        // With default settings, nine of the fifteen stub elements are hidden: boss bar, chat,
        // scoreboard, player list, subtitles and the armor, health, food and air bars.
        assertEquals(List.of(CROSSHAIR, HOTBAR, INFO_BAR, EXPERIENCE_LEVEL, HELD_ITEM_TOOLTIP, STATUS_EFFECTS), HudElementRegistry.render());
        while (tick() > 0) { }
        assertEquals(15, HudElementRegistry.render().size());
    }

    @Test
    void combatRules() {
        assertEquals(0, hit(new class_1309(), 2)); // a mob
        ModConfig.get().enabled = false;
        assertEquals(0, hit(new class_1657(), 2));
        ModConfig.get().enabled = true;
        ModConfig.get().combatDurationSeconds = 0;
        // A duration of 0 still expects 19, the same as for one second.
        assertEquals(19, hit(new class_1657(), 2));
        ModConfig.get().enabled = false;
        assertFalse(SilentFightClient.isInCombat());
        ModConfig.get().enabled = true;
        CLIENT.field_1724 = null;
        assertEquals(0, tick()); // left the world
        CLIENT.field_1724 = new class_746();
        assertEquals(0, hit(new class_1657(), 2)); // first reading after a reset
        assertEquals(0, hit(new class_1657(), 20)); // death
    }
}
