package app.state;

import app.state.b0_2;
import app.state.h1_2;
import app.state.i1_2;
import app.state.s_2;
import app.state.x_2;

import java.util.Set;

/**
 * Subclasses must supply the abstract members, while onCompose, onPause, onDispose and onRecompose
 * do nothing by default.
 */
public abstract class ScreenHost {
    public abstract void compose(b0_2 content, wb.e_2 composable);

    public void onCompose(s_2 composer) {
    }

    /**
     * Returns Defaults.defaultScope unless a subclass overrides it.
     */
    public BoardScope getScope() {
        return Defaults.defaultScope;
    }

    public abstract kotlin.coroutines.CoroutineContext getProvider();

    public abstract void setKeys(Set keys);

    public abstract boolean isDirty();

    public abstract long getTimestamp();

    public abstract boolean isActive();

    public abstract x_2 getState();

    public abstract boolean isReady();

    public abstract h1_2 subscribe(i1_2 key);

    public abstract void attach(b0_2 activity);

    public abstract void detach(b0_2 activity);

    public abstract void bind(b0_2 activity);

    public void onPause() {
    }

    public void onDispose() {
    }

    public void onRecompose(s_2 composer) {
    }
}
