package concurrency;

import java.util.concurrent.ExecutorService;

/** Adapter: the desugared backport of ExecutorService.close() under an invented name. */
public final class ExecutorCloser {
    private ExecutorCloser() {
    }

    /** As ExecutorService.close(): shut down, then wait until the tasks end. */
    public static void shutdown(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, java.util.concurrent.TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
