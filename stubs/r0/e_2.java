package r0;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

/** Adapter: CameraX's ProcessCameraProvider under its R8 name (f() unbindAll, c(...) bindToLifecycle); wraps the real one. */
public class e_2 {
    public final ProcessCameraProvider provider;

    public e_2(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    public void f() {
        provider.unbindAll();
    }

    public Camera c(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return provider.bindToLifecycle(owner, selector, useCases);
    }
}
