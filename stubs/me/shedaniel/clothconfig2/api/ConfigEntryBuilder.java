// Stand-in for Cloth Config's ConfigEntryBuilder; one entry type serves the toggle and the int field.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public Entry<Boolean> startBooleanToggle(class_2561 name, boolean value) { return new Entry<>(name, value); }

    public Entry<Integer> startIntField(class_2561 name, int value) { return new Entry<>(name, value); }

    public static class Entry<T> {
        public final class_2561 name;
        public T value;
        private int min = Integer.MIN_VALUE, max = Integer.MAX_VALUE;
        private Consumer<T> saveConsumer = value -> { };

        Entry(class_2561 name, T value) {
            this.name = name;
            this.value = value;
        }

        /**
         * The default is dropped here; Cloth Config keeps it for the entry's reset button.
         */
        public Entry<T> setDefaultValue(T defaultValue) { return this; }

        public Entry<T> setTooltip(class_2561 tooltip) { return this; }

        public Entry<T> setMin(int min) { this.min = min; return this; }

        public Entry<T> setMax(int max) { this.max = max; return this; }

        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }

        public Entry<T> build() { return this; }

        boolean inBounds() { return !(value instanceof Integer number) || number >= min && number <= max; }

        void save() { saveConsumer.accept(value); }
    }
}
