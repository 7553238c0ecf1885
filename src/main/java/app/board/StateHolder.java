/*
 * Pairs an atomic slot for the current HolderPair, which starts as null, with a WaitQueue.
 */
package app.board;

import sync.WaitQueue;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final AtomicReference<HolderPair> reference = new AtomicReference<>(null);
    public final WaitQueue mutex = new WaitQueue();
}
