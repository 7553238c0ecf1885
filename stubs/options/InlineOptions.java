package options;

import androidx.camera.core.impl.UseCaseConfigFactory;

/** Adapter: CameraX's UseCaseConfigFactory.CaptureType (the value of UseOptions.INLINE_OPTIONS) under an invented name. */
public final class InlineOptions {
    public final UseCaseConfigFactory.CaptureType captureType;

    public InlineOptions(UseCaseConfigFactory.CaptureType captureType) {
        this.captureType = captureType;
    }
}
