package nc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Adapter: kotlinx.coroutines.internal.MainDispatcherLoader; a is its dispatcher, Dispatchers.Main. */
public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
