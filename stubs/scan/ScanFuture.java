package scan;

import android.content.Context;

/** Adapter: CameraX's PreviewView under an invented name (the s0.l_2 frame). */
public final class ScanFuture extends s0.l_2 {
    public ScanFuture(Context context) {
        super(context);
    }
}
