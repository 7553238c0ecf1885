package nb;

import kotlin.coroutines.EmptyCoroutineContext;

/** Adapter: kotlin.coroutines.EmptyCoroutineContext under its R8 name; L is its instance. */
public final class i_2 {
    public static final EmptyCoroutineContext L = EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
