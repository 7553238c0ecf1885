/*
 * Forwards each activity passed to onActivityCreated on to p0_2.b, and ignores the bundle.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class s_2 extends h_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        p0_2.b(activity);
    }
}
