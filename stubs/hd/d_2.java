package hd;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;

/** Adapter: an R8-merged static holder (kotlin.io.CloseableKt, kotlin.coroutines.intrinsics and others). */
public final class d_2 {
    private d_2() {
    }

    /** CloseableKt.closeFinally(closeable, cause). */
    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** IntrinsicsKt.intercepted(continuation). */
    public static <T> Continuation<T> S(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
