package options;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.LinkedHashSet;
import java.util.Set;

import callbacks.OptionsCallback;
import output.OutputSpec;
import selection.Selector;

/** Adapter: CameraX's Config under an invented name; wraps it, and wraps the values the code reads under its own names. */
public class OptionSet {
    public final Config config;

    public OptionSet(Config config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public Object getOrDefault(OptionKey key, Object valueIfMissing) {
        return wrap(config.retrieveOption((Config.Option<Object>) key.option, unwrap(valueIfMissing)));
    }

    public Object get(OptionKey key) {
        return wrap(config.retrieveOption(key.option));
    }

    @SuppressWarnings("unchecked")
    public Object getWithPriority(OptionKey key, OverridePriority priority) {
        return wrap(config.retrieveOptionWithPriority((Config.Option<Object>) key.option, priority.real()));
    }

    public OverridePriority priorityOf(OptionKey key) {
        return OverridePriority.of(config.getOptionPriority(key.option));
    }

    public Set prioritiesOf(OptionKey key) {
        Set<OverridePriority> result = new LinkedHashSet<>();
        for (Config.OptionPriority priority : config.getPriorities(key.option)) {
            result.add(OverridePriority.of(priority));
        }
        return result;
    }

    public Set keys() {
        Set<OptionKey> result = new LinkedHashSet<>();
        for (Config.Option<?> option : config.listOptions()) {
            result.add(new OptionKey(option));
        }
        return result;
    }

    public boolean contains(OptionKey key) {
        return config.containsOption(key.option);
    }

    /** Config.findOptions over all option ids. */
    public void visit(OptionsCallback callback) {
        config.findOptions("", callback);
    }

    /**
     * Each read builds a new wrapper around a ResolutionSelector, DynamicRange or CaptureType, so
     * two reads of one option give two distinct objects. OutputSpec and InlineOptions define no
     * equals, so two such results compare unequal, unlike the library, whose Config hands back the
     * stored value itself.
     */
    static Object wrap(Object value) {
        if (value instanceof ResolutionSelector) return new Selector((ResolutionSelector) value);
        if (value instanceof androidx.camera.core.DynamicRange) return new OutputSpec((androidx.camera.core.DynamicRange) value);
        if (value instanceof UseCaseConfigFactory.CaptureType) return new InlineOptions((UseCaseConfigFactory.CaptureType) value);
        return value;
    }

    static Object unwrap(Object value) {
        if (value instanceof Selector) return ((Selector) value).real();
        if (value instanceof OutputSpec) return ((OutputSpec) value).range;
        if (value instanceof InlineOptions) return ((InlineOptions) value).captureType;
        return value;
    }
}
