/*
 * Unlike ListenableFuture's own get, get here wraps the provider in r0.e_2.
 */
package futures;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Adapter: the ListenableFuture of CameraX's ProcessCameraProvider under an invented name (register = addListener). */
public final class Builder implements h0.b_2 {
    public final ListenableFuture<ProcessCameraProvider> future;

    public Builder(ListenableFuture<ProcessCameraProvider> future) {
        this.future = future;
    }

    public void register(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public r0.e_2 get() throws ExecutionException, InterruptedException {
        return new r0.e_2(future.get());
    }
}
