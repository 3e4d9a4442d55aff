// Stand-in for Cloth Config's ConfigCategory.
package me.shedaniel.clothconfig2.api;

import java.util.List;

public class ConfigCategory {
    private final List<ConfigEntryBuilder.Entry<?>> entries;

    /**
     * All categories share the builder's list here; Cloth Config keeps each apart.
     */
    ConfigCategory(List<ConfigEntryBuilder.Entry<?>> entries) { this.entries = entries; }

    public ConfigCategory addEntry(ConfigEntryBuilder.Entry<?> entry) { entries.add(entry); return this; }
}
