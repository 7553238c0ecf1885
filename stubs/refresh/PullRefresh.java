package refresh;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Adapter: material3's PullToRefreshBox (a2.m_2) under an invented name. */
@SuppressWarnings("rawtypes")
public final class PullRefresh {
    private PullRefresh() {
    }

    public static void box(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state, Alignment contentAlignment,
            Function3 indicator, Function3 content, Composer composer, int changed, int defaults) {
        a2.m_2.a(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed, defaults);
    }
}
