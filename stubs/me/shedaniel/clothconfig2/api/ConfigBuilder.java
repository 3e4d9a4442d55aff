// Stand-in for Cloth Config's ConfigBuilder; its screen is not drawn.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.*;

public class ConfigBuilder {
    private final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();
    private Runnable savingRunnable = () -> { };

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    public ConfigBuilder setParentScreen(class_437 parent) { return this; }

    /**
     * The title is ignored here, unlike Cloth Config, which shows it at the top of the screen.
     */
    public ConfigBuilder setTitle(class_2561 title) { return this; }

    public ConfigEntryBuilder getEntryBuilder() { return new ConfigEntryBuilder(); }

    public ConfigCategory getOrCreateCategory(class_2561 name) { return new ConfigCategory(entries); }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }

    public Screen build() { return new Screen(); }

    public class Screen extends class_437 {
        public final List<ConfigEntryBuilder.Entry<?>> entries = ConfigBuilder.this.entries;

        public boolean save() {
            if (!entries.stream().allMatch(ConfigEntryBuilder.Entry::inBounds)) {
                return false;
            }
            entries.forEach(entry -> entry.save());
            savingRunnable.run();
            return true;
        }
    }
}
