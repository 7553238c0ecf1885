package h0;

import java.util.concurrent.ExecutionException;

/** Adapter: the ListenableFuture of CameraX's ProcessCameraProvider under its R8 name; get() gives the provider's adapter. */
public interface b_2 {
    r0.e_2 get() throws ExecutionException, InterruptedException;
}
