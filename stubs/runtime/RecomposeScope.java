package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

/** Adapter: the recompose scope (c2.e2_2) under an invented name; the class of every scope adapter. */
public final class RecomposeScope extends c2.e2_2 {
    public RecomposeScope(ScopeUpdateScope scope) {
        super(scope);
    }
}
