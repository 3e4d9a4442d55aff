// Stand-in for Fabric API's VanillaHudElements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import net.minecraft.class_2960;

public final class VanillaHudElements {
    static final List<class_2960> ALL = new ArrayList<>();

    /**
     * Only these fifteen exist here; Fabric defines more vanilla elements.
     */
    public static final class_2960 CROSSHAIR = id("crosshair"), HOTBAR = id("hotbar"), ARMOR_BAR = id("armor_bar"),
            HEALTH_BAR = id("health_bar"), FOOD_BAR = id("food_bar"), AIR_BAR = id("air_bar"), INFO_BAR = id("info_bar"),
            EXPERIENCE_LEVEL = id("experience_level"), HELD_ITEM_TOOLTIP = id("held_item_tooltip"),
            STATUS_EFFECTS = id("status_effects"), BOSS_BAR = id("boss_bar"), SCOREBOARD = id("scoreboard"),
            CHAT = id("chat"), PLAYER_LIST = id("player_list"), SUBTITLES = id("subtitles");

    private static class_2960 id(String path) {
        class_2960 id = new class_2960("minecraft:" + path);
        ALL.add(id);
        return id;
    }
}
