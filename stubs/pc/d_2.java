package pc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter: kotlinx.coroutines.scheduling.DefaultIoScheduler; N is its instance, Dispatchers.IO. */
public final class d_2 {
    public static final CoroutineDispatcher N = Dispatchers.getIO();

    private d_2() {
    }
}
