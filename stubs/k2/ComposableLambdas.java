package k2;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.runtime.internal.ComposableLambdaKt (k2.i_2) under invented names (also lambdas.ComposableLambdas). */
public class ComposableLambdas {
    protected ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static k2.d_2 composableLambda(int key, Object block, Composer composer) {
        return k2.i_2.d(key, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static k2.d_2 d(int key, Object block, Composer composer) {
        return k2.i_2.d(key, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static k2.d_2 rememberLambda(int key, Object block, Composer composer) {
        return k2.i_2.d(key, block, composer);
    }
}
