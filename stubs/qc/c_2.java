package qc;

import kotlinx.coroutines.sync.MutexImpl;

/** Adapter: kotlinx.coroutines.sync.MutexImpl under its R8 name: an unlocked Mutex(). */
public class c_2 extends MutexImpl {
    public c_2() {
        super(false);
    }
}
