package app.board;

import sync.WaitQueue;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pairs a reference that starts out null with its own wait queue.
 */
public final class StateHolder {
    public final AtomicReference reference = new AtomicReference((Object)null);
    public final WaitQueue queue = new WaitQueue();
}
