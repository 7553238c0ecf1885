package registry;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/** Adapter: LocalSaveableStateRegistry under an invented name. */
public final class SavedLocals {
    private SavedLocals() {
    }

    public static final ProvidableCompositionLocal<SaveableStateRegistry> LOCAL = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
