package l2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.board.ui.BoardScreens;

/**
 * Effects that R8 merged into this class under a library name; kind 4: the settings screen's
 * DisposableEffect, which reads the permission status again each time the owner resumes, until the
 * effect leaves the composition.
 */
public final class e_2 implements wb.c_2 {
    public final Object owner;
    public final Object context;
    public final MutableState state;
    public final int kind;

    public e_2(Object owner, Object context, MutableState state, int kind) {
        this.owner = owner;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                state.setValue(BoardScreens.locationStatus((Context) context));
            }
        };
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
