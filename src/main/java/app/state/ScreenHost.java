/*
 * Abstract host for compositions. Subclasses must supply the composition callback, the context,
 * the key set, the state flags, and the attach, detach and bind handling. The hooks onCompose,
 * onPause, onDispose and onRecompose do nothing unless overridden.
 */
package app.state;

import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import app.state.s_2;
import androidx.compose.runtime.CompositionObserverHolder;

import java.util.Set;

public abstract class ScreenHost {
    /**
     * content is a ControlledComposition, and composable is a two-argument wb.e_2, the interface
     * that ComposeDispatch implements.
     */
    public abstract void compose(androidx.compose.runtime.ControlledComposition content, wb.e_2 composable);

    public void onCompose(s_2 composer) {
    }

    /**
     * Subclasses that do not override this all share the single Defaults.defaultScope value.
     */
    public BoardScope getScope() {
        return Defaults.defaultScope;
    }

    public abstract kotlin.coroutines.CoroutineContext getProvider();

    public abstract void setKeys(Set keys);

    public abstract boolean isDirty();

    public abstract long getTimestamp();

    public abstract boolean isActive();

    public abstract androidx.compose.runtime.CompositionObserverHolder getState();

    public abstract boolean isReady();

    public abstract androidx.compose.runtime.MovableContentState subscribe(androidx.compose.runtime.MovableContentStateReference key);

    public abstract void attach(androidx.compose.runtime.ControlledComposition activity);

    public abstract void detach(androidx.compose.runtime.ControlledComposition activity);

    public abstract void bind(androidx.compose.runtime.ControlledComposition activity);

    public void onPause() {
    }

    public void onDispose() {
    }

    public void onRecompose(s_2 composer) {
    }
}
