package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.ui.viewinterop.AndroidView_androidKt under its R8 name (only the called members). */
public final class a_2 {
    private a_2() {
    }

    /** AndroidView(factory, modifier, update). */
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, 0);
    }

    /** AndroidView(factory, modifier, update) with R8's onRelease slot (null: nothing to release). */
    public static void b(Function1 factory, Modifier modifier, Function1 update, Function1 onRelease, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, 0);
    }
}
