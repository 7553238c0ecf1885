/*
 * Acts as a coroutine scope tied to a p_2 object L, whose context M is cancelled at construction
 * when L.f() already reports DESTROYED. Each later g call checks L.f() again, and once it is at or
 * below DESTROYED it passes this to L.j and cancels M.
 */
package androidx.lifecycle;

import contexts.CoroutineContext;

import coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class r_2 implements u_2, CoroutineScope {
    public final p_2 L;
    public final CoroutineContext M;

    public r_2(p_2 lifecycle, CoroutineContext coroutineContext) {
        L = lifecycle;
        M = coroutineContext;
        if (lifecycle.f() == o_2.DESTROYED) {
            CoroutineUtils.cancel(coroutineContext, null);
        }
    }

    @Override
    public final void g(w_2 source, n_2 event) {
        p_2 lifecycle = L;
        // The check runs on every g call, whatever the event, so any call made after L reaches
        // DESTROYED cancels M.
        if (lifecycle.f().compareTo(o_2.DESTROYED) <= 0) {
            lifecycle.j(this);
            CoroutineUtils.cancel(M, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return M;
    }
}
