package c0;

import androidx.camera.core.ImageProxy;

/** Adapter: a CameraX ImageProxy as the code reads it (M.f() the planes, R the height, Q the width, close()). */
public final class i1_2 {
    public final ImageProxy image;
    /** The image's holder of the planes (the image itself here). */
    public final i1_2 M;
    public final int R;
    public final int Q;

    public i1_2(ImageProxy image) {
        this.image = image;
        this.M = this;
        this.R = image.getHeight();
        this.Q = image.getWidth();
    }

    /** getPlanes(). */
    public h8.i_2[] f() {
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        h8.i_2[] wrapped = new h8.i_2[planes.length];
        for (int i = 0; i < planes.length; i++) {
            wrapped[i] = new h8.i_2(planes[i]);
        }
        return wrapped;
    }

    public void close() {
        image.close();
    }
}
