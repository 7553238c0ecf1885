package executors;

import java.util.concurrent.Executor;

/** Adapter: CameraX's direct executor (CameraXExecutors.directExecutor()) under an invented name. */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
