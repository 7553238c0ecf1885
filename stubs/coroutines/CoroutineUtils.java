package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Adapter: kotlinx.coroutines BuildersKt and JobKt statics under an invented name. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** launch(scope, context, block); mask bit 0 leaves the context default (R8 dropped the start argument). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return ic.x_2.r(scope, context, block, mask);
    }

    /** The same launch under the name of its $default bridge. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return ic.x_2.r(scope, context, block, mask);
    }

    /** JobKt.cancel(context, cause). */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** JobKt.getJob(context). */
    public static Job getContextJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static DisposableHandle attachChildJob(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
