package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Adapter: kotlinx.coroutines.BuildersKt.launch under an invented name. */
public final class Launchers {
    private Launchers() {
    }

    /** launch(scope, context, block); mask bit 0 leaves the context default (R8 dropped the start argument). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return ic.x_2.r(scope, context, block, mask);
    }
}
