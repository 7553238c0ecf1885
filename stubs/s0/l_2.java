package s0;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;

/**
 * Adapter: CameraX's PreviewView under its R8 name. PreviewView is final, so this is a frame that
 * holds one and hands on its surface provider.
 */
public class l_2 extends FrameLayout {
    public final PreviewView preview;

    public l_2(Context context) {
        super(context);
        preview = new PreviewView(context);
        addView(preview);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return preview.getSurfaceProvider();
    }
}
