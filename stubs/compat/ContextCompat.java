package compat;

import android.content.Context;
import java.util.concurrent.Executor;

/** Adapter: androidx.core's ContextCompat under an invented name. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static Executor getMainExecutor(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }
}
