package u1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Adapter: an R8 outline holder of Compose code under its R8 name; one member per outline. */
public final class a_2 {
    private a_2() {
    }

    /**
     * The outline of Updater.set for a node's composite key hash: remembers the hash and applies
     * the setter (SetCompositeKeyHash) with it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
