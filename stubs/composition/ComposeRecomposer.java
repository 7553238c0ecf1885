package composition;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Adapter: the R8 outline of Updater.set for the composite key hash (u1.a_2.s) under an invented name. */
@SuppressWarnings("rawtypes")
public final class ComposeRecomposer {
    private ComposeRecomposer() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        u1.a_2.s(hash, composer, value, setter);
    }
}
