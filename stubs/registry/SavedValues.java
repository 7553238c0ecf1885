package registry;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Adapter: compose's SaveableStateRegistry (SaveableStateRegistryKt.SaveableStateRegistry over restored values) under an invented name. */
public final class SavedValues implements SaveableStateRegistry {
    private final SaveableStateRegistry registry;

    public SavedValues(Map<String, List<Object>> restored) {
        // canBeSaved is fixed here to accept every value. The library's
        // SaveableStateRegistry(restored, canBeSaved) instead answers with whatever predicate its
        // caller passes.
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(restored, value -> true);
    }

    @Override
    public Object consumeRestored(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public Entry registerProvider(String key, Function0<?> valueProvider) {
        return registry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        return registry.performSave();
    }
}
