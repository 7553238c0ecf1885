/*
 * Pairs a string key L with an s0_2 handle M and tracks attachment in N. c succeeds only while N
 * is false: it sets N, passes this to the lifecycle's a, and registers M's provider under key L.
 * An ON_DESTROY event in g clears N and passes this to j on source.i(), so c can run again.
 */
package androidx.lifecycle;

import state.SavedStateRegistry;

import support.SavedStateProvider;

public final class t0_2 implements u_2, AutoCloseable {
    public boolean N;
    public final String L;
    public final s0_2 M;

    public t0_2(String key, s0_2 handle) {
        L = key;
        M = handle;
    }

    public final void c(p_2 lifecycle, SavedStateRegistry registry) {
        if (N) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        N = true;
        lifecycle.a(this);
        SavedStateProvider provider = (SavedStateProvider) M.a.P;
        registry.registerSavedStateProvider(L, provider);
    }

    @Override
    public final void close() {}

    @Override
    public final void g(w_2 source, n_2 event) {
        if (event == n_2.ON_DESTROY) {
            N = false;
            source.i().j(this);
        }
    }
}
