package n3;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.LayoutDirection;

/** Adapter: androidx.compose.ui.platform.CompositionLocalsKt under its R8 name; its locals stand as c2.f3_2. */
public final class l1_2 {
    private l1_2() {
    }

    /** LocalLayoutDirection. */
    public static final c2.f3_2<LayoutDirection> n = new c2.f3_2<>(CompositionLocalsKt.getLocalLayoutDirection());
    /** LocalViewConfiguration. */
    public static final c2.f3_2<ViewConfiguration> s = new c2.f3_2<>(CompositionLocalsKt.getLocalViewConfiguration());

    /** LocalFocusManager. */
    public static CompositionLocal<FocusManager> c() {
        return CompositionLocalsKt.getLocalFocusManager();
    }
}
