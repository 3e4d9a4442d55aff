/*
 * Keeps a per-client combat countdown in ticks and hides chosen vanilla HUD elements while it
 * runs. A tick handler compares the value read each tick against lastHealth and, when it drops
 * while method_6065 or method_49107 returns a class_1657, calls resetCombatTimer to reload the
 * countdown from ModConfig; on every other tick the countdown falls by one. Each HUD element is
 * wrapped once at init so that every render asks a shouldHide check, which reads isInCombat and
 * the matching ModConfig flag at draw time, so changed settings apply without registering again.
 */
package com.welrara.silentfight;

import com.welrara.silentfight.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

import java.util.function.BooleanSupplier;

import static net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements.*;

/**
 * Client-side events and combat timer management.
 */
public class SilentFightClient implements ClientModInitializer {
    /**
     * Remaining combat ticks, where zero means out of combat; written by the tick handler and
     * resetCombatTimer, read by every shouldHide check through isInCombat.
     */
    private static int combatTimerTicks = 0;
    /**
     * The value -1 means no sample yet, so the first tick after a reset only records a baseline
     * and can never count as a drop.
     */
    private static float lastHealth = -1f;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no field_1724 the state is cleared, so a later session starts fresh instead of
            // comparing against a stale sample.
            if (client.field_1724 == null) {
                combatTimerTicks = 0;
                lastHealth = -1f;
                return;
            }

            // Same clearing when method_29504 is true or health is at or below zero, which ends
            // combat mode at once.
            if (client.field_1724.method_29504() || client.field_1724.method_6032() <= 0.0F) {
                combatTimerTicks = 0;
                lastHealth = -1f;
                return;
            }

            // Detect if player was damaged by another player
            if (client.field_1724.method_6065() instanceof class_1657 || client.field_1724.method_49107() instanceof class_1657) {
                float currentHealth = client.field_1724.method_6032();
                // Only a strict drop from a real sample counts: lastHealth 20 and currentHealth 14
                // reloads the timer, while an equal or higher value does not, and -1 fails the >=
                // 0 test.
                if (lastHealth >= 0 && currentHealth < lastHealth) {
                    resetCombatTimer();
                }
            }
            // Updated on every tick, not only when the attacker check passes, so the baseline
            // follows healing and other damage.
            lastHealth = client.field_1724.method_6032();

            // Decrement timer
            if (combatTimerTicks > 0) {
                // Runs after any reset in the same tick, so a 20-second duration leaves 399 ticks
                // once the hit tick ends.
                combatTimerTicks--;
            }
        });

        // Each vanilla HUD element is skipped while its check is true and drawn otherwise.
        hideWhen(BOSS_BAR, SilentFightClient::shouldHideBossBar);
        hideWhen(CHAT, SilentFightClient::shouldHideChat);
        hideWhen(SCOREBOARD, SilentFightClient::shouldHideScoreboard);
        hideWhen(PLAYER_LIST, SilentFightClient::shouldHidePlayerList);
        hideWhen(INFO_BAR, SilentFightClient::shouldHideExpBar);
        hideWhen(EXPERIENCE_LEVEL, SilentFightClient::shouldHideExpBar);
        hideWhen(HEALTH_BAR, SilentFightClient::shouldHideStatusBars);
        hideWhen(ARMOR_BAR, SilentFightClient::shouldHideStatusBars);
        hideWhen(FOOD_BAR, SilentFightClient::shouldHideStatusBars);
        hideWhen(AIR_BAR, SilentFightClient::shouldHideStatusBars);
        hideWhen(HOTBAR, SilentFightClient::shouldHideHotbar);
        hideWhen(HELD_ITEM_TOOLTIP, SilentFightClient::shouldHideHotbar);
        hideWhen(SUBTITLES, SilentFightClient::shouldHideSubtitles);
        hideWhen(STATUS_EFFECTS, SilentFightClient::shouldHideStatusEffects);
        hideWhen(CROSSHAIR, SilentFightClient::shouldHideCrosshair);
    }

    /**
     * The wrapper calls the original renderer only while check is false, and check is evaluated on
     * each render.
     */
    private static void hideWhen(class_2960 element, BooleanSupplier check) {
        HudElementRegistry.replaceElement(element, original -> (context, tickCounter) -> {
            if (!check.getAsBoolean()) {
                original.render(context, tickCounter);
            }
        });
    }

    public static void resetCombatTimer() {
        ModConfig config = ModConfig.get();
        if (config.enabled) {
            // Clamps to at least one second and converts at 20 ticks per second: 15 gives 300
            // ticks, 0 or a negative value gives 20. When disabled, the timer is left as it is.
            combatTimerTicks = Math.max(1, config.combatDurationSeconds) * 20;
        }
    }

    public static boolean isInCombat() {
        // Testing enabled here as well means switching the mod off stops all hiding at once, even
        // if ticks remain.
        return ModConfig.get().enabled && combatTimerTicks > 0;
    }

    public static int getCombatTimerTicks() {
        return combatTimerTicks;
    }

    /**
     * Per-element checks: true while in combat and the element is set to be hidden.
     */
    public static boolean shouldHideBossBar() {
        return isInCombat() && ModConfig.get().hideBossBar;
    }

    public static boolean shouldHideChat() {
        return isInCombat() && ModConfig.get().hideChat;
    }

    public static boolean shouldHideScoreboard() {
        return isInCombat() && ModConfig.get().hideScoreboard;
    }

    public static boolean shouldHidePlayerList() {
        return isInCombat() && ModConfig.get().hidePlayerList;
    }

    public static boolean shouldHideExpBar() {
        return isInCombat() && ModConfig.get().hideExpBar;
    }

    public static boolean shouldHideStatusBars() {
        return isInCombat() && ModConfig.get().hideStatusBars;
    }

    public static boolean shouldHideHotbar() {
        return isInCombat() && ModConfig.get().hideHotbar;
    }

    public static boolean shouldHideSubtitles() {
        return isInCombat() && ModConfig.get().hideSubtitles;
    }

    public static boolean shouldHideStatusEffects() {
        return isInCombat() && ModConfig.get().hideStatusEffects;
    }

    public static boolean shouldHideCrosshair() {
        return isInCombat() && ModConfig.get().hideCrosshair;
    }
}
