package androidx.lifecycle;

import android.app.Activity;

/** Adapter: androidx.lifecycle.ReportFragment under its R8 name. */
public final class p0_2 {
    private p0_2() {
    }

    /** ReportFragment.injectIfNeededIn(activity). */
    public static void b(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
