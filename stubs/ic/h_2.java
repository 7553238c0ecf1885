package ic;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Adapter: kotlinx.coroutines.CancellableContinuationImpl (R8's argument order); v() initCancellability, u() getResult. */
public class h_2<T> extends CancellableContinuationImpl<T> {
    /**
     * Argument order is reversed from the library's (delegate, resumeMode).
     */
    public h_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public final void v() {
        initCancellability();
    }

    public final Object u() {
        return getResult();
    }
}
