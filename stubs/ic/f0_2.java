package ic;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter: kotlinx.coroutines.Dispatchers under its R8 name; a is Dispatchers.Default. */
public final class f0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private f0_2() {
    }
}
