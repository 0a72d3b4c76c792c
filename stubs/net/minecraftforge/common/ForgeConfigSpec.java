// Stand-in for the mod loader (Forge): a config's values, bound to a night-config file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> tableComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> tableComments) {
        this.values = values;
        this.tableComments = tableComments;
    }

    /**
     * Binds the values to config: a missing or invalid entry is corrected, the comments are
     * written, and a file that changed is saved.
     */
    public void setConfig(CommentedConfig config) {
        this.config = config;
        boolean changed = false;
        // Entries that the spec does not define stay in the file here, while Forge removes them
        // when it corrects a config.
        for (ConfigValue<?> value : values) {
            Object old = config.get(value.path);
            Object corrected = value.correct.apply(old);
            if (!corrected.equals(old)) {
                config.set(value.path, corrected);
                changed = true;
            }
            changed |= comment(value.path, value.comment);
        }
        for (Map.Entry<List<String>, String> table : tableComments.entrySet()) {
            changed |= comment(table.getKey(), table.getValue());
        }
        if (changed && config instanceof FileConfig) ((FileConfig) config).save();
    }

    private boolean comment(List<String> path, String comment) {
        if (comment == null || comment.equals(config.getComment(path))) return false;
        config.setComment(path, comment);
        return true;
    }

    public static class Builder {
        private final List<String> table = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> tableComments = new LinkedHashMap<>();
        private String comment;

        /** The comment of the next table or value. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            table.add(name);
            tableComments.put(new ArrayList<>(table), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            table.remove(table.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, value -> value instanceof Boolean ? value : defaultValue);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, value -> value instanceof Integer && (Integer) value >= min && (Integer) value <= max ? value : defaultValue);
        }

        /** A list entry that fails elementValidator is dropped. */
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), name, value -> value instanceof List
                    ? ((List<?>) value).stream().filter(elementValidator).collect(Collectors.toList()) : defaultValue);
        }

        private <V extends ConfigValue<?>> V add(V value, String name, UnaryOperator<Object> correct) {
            ConfigValue<?> bound = value;
            bound.path = new ArrayList<>(table);
            bound.path.add(name);
            bound.comment = comment;
            bound.correct = correct;
            comment = null;
            values.add(bound);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values, tableComments);
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private List<String> path;
        private String comment;
        private UnaryOperator<Object> correct;
        private ForgeConfigSpec spec;

        /** The bound file's value. */
        public T get() {
            return spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }
}
