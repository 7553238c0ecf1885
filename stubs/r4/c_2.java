package r4;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

/** Adapter: androidx.core.content.ContextCompat under its R8 name. */
public final class c_2 {
    private c_2() {
    }

    /** checkSelfPermission(context, permission). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getMainExecutor(context). */
    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
