package selection;

import androidx.camera.core.resolutionselector.AspectRatioStrategy;

/** Adapter: CameraX's AspectRatioStrategy under an invented name; wraps it. */
public final class PrimaryStrategy {
    public final AspectRatioStrategy strategy;

    public PrimaryStrategy(AspectRatioStrategy strategy) {
        this.strategy = strategy;
    }
}
