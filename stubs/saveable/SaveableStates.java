package saveable;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.runtime.saveable.RememberSaveableKt (l2.n_2) under an invented name. */
public final class SaveableStates {
    private SaveableStates() {
    }

    /** rememberSaveable(inputs, init). */
    public static Object remember(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return l2.n_2.d(inputs, init, composer, changed);
    }
}
