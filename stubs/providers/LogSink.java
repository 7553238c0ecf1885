package providers;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;

/** Adapter: ProcessCameraProvider.getInstance under an invented name. */
public final class LogSink {
    private LogSink() {
    }

    public static futures.Builder forContext(Context context) {
        return new futures.Builder(ProcessCameraProvider.getInstance(context));
    }
}
