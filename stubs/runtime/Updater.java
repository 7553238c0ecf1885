/*
 * Same delegation as RuntimeOps.applyToNode and currentKeyHash.
 */
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Adapter: androidx.compose.runtime.Updater (and currentCompositeKeyHash) under an invented name. */
@SuppressWarnings("rawtypes")
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        c2.c0_2.A(composer, value, setter);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return c2.c0_2.q(composer);
    }
}
