package w1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Adapter: androidx.lifecycle.compose.LifecycleEffectKt under an invented name. */
public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    /** LifecycleEventEffect(event, lifecycleOwner, onEvent). */
    public static void ObserveLifecycle(Lifecycle.Event event, LifecycleOwner lifecycleOwner, Function0<Unit> onEvent, Composer composer,
            int changed) {
        // A default mask of 0 means the owner passed in is always used, never the library's
        // default lifecycle owner.
        LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, onEvent, composer, changed, 0);
    }
}
