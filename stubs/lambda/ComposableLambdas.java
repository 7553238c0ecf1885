package lambda;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.runtime.internal.ComposableLambdaKt (k2.i_2) under an invented name. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static k2.d_2 composableLambda(int key, Object block, Composer composer) {
        return k2.i_2.d(key, block, composer);
    }
}
