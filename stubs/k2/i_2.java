package k2;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name. */
public final class i_2 {
    private i_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): remembered once, updated with each block. */
    public static d_2 d(int key, Object block, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == Composer.Companion.getEmpty()) {
            lambda = new d_2(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        ((d_2) lambda).update(block);
        return (d_2) lambda;
    }
}
