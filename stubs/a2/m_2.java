package a2;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Adapter: androidx.compose.material3.pulltorefresh.PullToRefreshKt under its R8 name. */
@SuppressWarnings("rawtypes")
public final class m_2 {
    private m_2() {
    }

    private static final MethodHandle BOX = c2.MangledCalls.find(androidx.compose.material3.pulltorefresh.PullToRefreshKt.class,
            "PullToRefreshBox", boolean.class, Function0.class, Modifier.class, PullToRefreshState.class, Alignment.class,
            Function3.class, boolean.class, float.class, Function3.class, Composer.class, int.class, int.class);

    /**
     * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
     * content). The library has since put enabled and threshold before content: they keep their
     * defaults, and content's changed flags move to its new place.
     */
    public static void a(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state, Alignment contentAlignment,
            Function3 indicator, Function3 content, Composer composer, int changed, int defaults) {
        if (contentAlignment instanceof o2.j) {
            contentAlignment = ((o2.j) contentAlignment).L;
        }
        int contentFlags = changed >> 19 & 7;
        int libraryChanged = changed & ~(7 << 19) | contentFlags << 25;
        try {
            BOX.invoke(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, true, 0f, content, composer, libraryChanged,
                    defaults & 0x3f | 1 << 6 | 1 << 7);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
