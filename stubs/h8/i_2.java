package h8;

import androidx.camera.core.ImageProxy;
import java.nio.ByteBuffer;

/** Adapter: CameraX's ImageProxy.PlaneProxy under its R8 name (e0() getBuffer, h0() getRowStride). */
public final class i_2 {
    public final ImageProxy.PlaneProxy plane;

    public i_2(ImageProxy.PlaneProxy plane) {
        this.plane = plane;
    }

    public ByteBuffer e0() {
        return plane.getBuffer();
    }

    public int h0() {
        return plane.getRowStride();
    }
}
