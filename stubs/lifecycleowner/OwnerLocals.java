package lifecycleowner;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** Adapter: androidx.lifecycle.compose LocalLifecycleOwner under an invented name. */
public final class OwnerLocals {
    private OwnerLocals() {
    }

    public static final ProvidableCompositionLocal<LifecycleOwner> current = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
