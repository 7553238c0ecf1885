package closing;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Adapter: kotlin.io.CloseableKt under an invented name. */
public final class CloseOps {
    private CloseOps() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
