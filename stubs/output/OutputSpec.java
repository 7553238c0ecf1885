package output;

import androidx.camera.core.DynamicRange;

/** Adapter: CameraX's DynamicRange under an invented name (DEFAULT = UNSPECIFIED); wraps it. */
public final class OutputSpec {
    public static final OutputSpec DEFAULT = new OutputSpec(DynamicRange.UNSPECIFIED);

    public final DynamicRange range;

    public OutputSpec(DynamicRange range) {
        this.range = range;
    }
}
