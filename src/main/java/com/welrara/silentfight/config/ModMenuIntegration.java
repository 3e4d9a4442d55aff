/*
 * Builds a Cloth Config settings screen for Mod Menu that edits the ModConfig instance in place.
 * Each time a screen is opened the factory reads ModConfig.get(), seeds every entry with that
 * object's current field value, and gives each entry a save consumer that writes the edited value
 * back into the same object. setSavingRunnable hands ModConfig::save to the builder to persist the
 * result. A General category holds the on switch and duration, and a HUD Elements category holds
 * one toggle per hide flag that SilentFightClient reads.
 */
package com.welrara.silentfight.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

/**
 * Mod Menu integration: provides config screen via Cloth Config.
 */
public class ModMenuIntegration implements ModMenuApi {
    /**
     * The returned factory receives the screen to go back to, which setParentScreen passes to the
     * builder.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            // Fetched on every open, so a new screen always starts from the current values rather
            // than from an earlier copy.
            ModConfig config = ModConfig.get();

            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("SilentFight Settings"));

            // One entry builder creates every entry in both categories.
            ConfigEntryBuilder entryBuilder = builder.getEntryBuilder();

            // General category
            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));

            // setDefaultValue sets what the entry's reset restores; it does not change the value
            // ModConfig itself starts with.
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable SilentFight"), config.enabled)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Enable or disable SilentFight mod."))
                    .setSaveConsumer(newValue -> config.enabled = newValue)
                    .build());

            // Min 1 and max 300 bound values typed here; resetCombatTimer still clamps to at least
            // 1 for values that reach the config some other way.
            general.addEntry(entryBuilder.startIntField(class_2561.method_43470("Combat Duration (seconds)"), config.combatDurationSeconds)
                    .setDefaultValue(20)
                    .setMin(1)
                    .setMax(300)
                    .setTooltip(class_2561.method_43470("Duration of combat mode in seconds. Resets on each hit."))
                    .setSaveConsumer(newValue -> config.combatDurationSeconds = newValue)
                    .build());

            // HUD Elements category
            ConfigCategory hudElements = builder.getOrCreateCategory(class_2561.method_43470("HUD Elements"));

            // Each toggle below follows the same pattern: the current flag seeds it and its save
            // consumer writes one boolean field back.
            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide BossBar"), config.hideBossBar)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Hide boss health bars during combat."))
                    .setSaveConsumer(newValue -> config.hideBossBar = newValue)
                    .build());

            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Chat"), config.hideChat)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Hide in-game chat overlay during combat."))
                    .setSaveConsumer(newValue -> config.hideChat = newValue)
                    .build());

            // The scoreboard and player list flags each control one hidden element in
            // SilentFightClient.
            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Scoreboard / Server HUD"), config.hideScoreboard)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Hide sidebar scoreboard / server HUD during combat."))
                    .setSaveConsumer(newValue -> config.hideScoreboard = newValue)
                    .build());

            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Player List (Tab)"), config.hidePlayerList)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Hide tab list overlay during combat."))
                    .setSaveConsumer(newValue -> config.hidePlayerList = newValue)
                    .build());

            // This single flag drives two wrapped elements, INFO_BAR and EXPERIENCE_LEVEL, through
            // shouldHideExpBar.
            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Experience Bar"), config.hideExpBar)
                    .setDefaultValue(false)
                    .setTooltip(class_2561.method_43470("Hide XP bar and level number during combat."))
                    .setSaveConsumer(newValue -> config.hideExpBar = newValue)
                    .build());

            // One flag covers four wrapped elements: health, armor, food and air.
            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Status Bars (Health/Armor/Food)"), config.hideStatusBars)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Hide player health, armor, food, and air bars during combat."))
                    .setSaveConsumer(newValue -> config.hideStatusBars = newValue)
                    .build());

            // Controls both HOTBAR and HELD_ITEM_TOOLTIP, since both use shouldHideHotbar.
            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Hotbar"), config.hideHotbar)
                    .setDefaultValue(false)
                    .setTooltip(class_2561.method_43470("Hide inventory hotbar and selected item during combat."))
                    .setSaveConsumer(newValue -> config.hideHotbar = newValue)
                    .build());

            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Subtitles"), config.hideSubtitles)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Hide sound subtitles during combat."))
                    .setSaveConsumer(newValue -> config.hideSubtitles = newValue)
                    .build());

            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Status Effects"), config.hideStatusEffects)
                    .setDefaultValue(false)
                    .setTooltip(class_2561.method_43470("Hide potion effect icons overlay during combat."))
                    .setSaveConsumer(newValue -> config.hideStatusEffects = newValue)
                    .build());

            // Defaults to off like the hotbar, experience and status effect toggles; the other
            // hide toggles default to on.
            hudElements.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Crosshair"), config.hideCrosshair)
                    .setDefaultValue(false)
                    .setTooltip(class_2561.method_43470("Hide aim crosshair during combat."))
                    .setSaveConsumer(newValue -> config.hideCrosshair = newValue)
                    .build());

            // The saving runnable is the only place the edited values are persisted; the consumers
            // alone change only the in-memory object.
            builder.setSavingRunnable(ModConfig::save);

            // A new screen is built on every open, so entries never keep state from an earlier
            // session of the screen.
            return builder.build();
        };
    }
}
