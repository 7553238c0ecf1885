package c0;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/** Adapter: CameraX's ImageAnalysis.Analyzer under its R8 name; analyze hands the frame on to e() in its wrapper. */
public interface c0_2 extends ImageAnalysis.Analyzer {
    void e(i1_2 image);

    @Override
    default void analyze(ImageProxy image) {
        e(new i1_2(image));
    }
}
