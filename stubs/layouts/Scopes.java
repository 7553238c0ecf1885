package layouts;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** Adapter: foundation-layout's RowScopeInstance (internal to Kotlin), for the decompiled Kotlin lines that name it. */
public final class Scopes {
    private Scopes() {
    }

    public static final RowScope row = RowScopeInstance.INSTANCE;
}
