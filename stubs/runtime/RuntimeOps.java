/*
 * Static wrappers that hand each call, arguments unchanged, to the compose-runtime statics.
 */
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Adapter: the compose-runtime statics (c2.c0_2) under an invented name. */
@SuppressWarnings("rawtypes")
public final class RuntimeOps {
    private RuntimeOps() {
    }

    /** Updater.set(value, setter). */
    public static void applyToNode(Composer composer, Object value, Function2 setter) {
        c2.c0_2.A(composer, value, setter);
    }

    /** currentCompositeKeyHash. */
    public static int currentKeyHash(Composer composer) {
        return c2.c0_2.q(composer);
    }

    /** mutableStateOf(value). */
    public static c2.s1_2 mutableState(Object value) {
        return c2.c0_2.v(value);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchKeyedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        c2.c0_2.g(key1, key2, block, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchEffect(Composer composer, Object key, Function2 block) {
        c2.c0_2.f(composer, key, block);
    }

    /** rememberCoroutineScope's scope. */
    public static CoroutineScope newCoroutineScope(Composer composer) {
        return c2.c0_2.m(composer);
    }
}
