package sync;

/** Adapter: kotlinx.coroutines.sync.MutexImpl under an invented name (the same adapter as qc.c_2). */
public class WaitQueue extends qc.c_2 {
}
