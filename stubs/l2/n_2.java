/*
 * Forwards to rememberSaveable, passing no saver or key.
 */
package l2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.runtime.saveable.RememberSaveableKt under its R8 name. */
public final class n_2 {
    private n_2() {
    }

    /** rememberSaveable(inputs, init). */
    public static Object d(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
