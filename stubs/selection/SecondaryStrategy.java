package selection;

import androidx.camera.core.resolutionselector.ResolutionStrategy;

/** Adapter: CameraX's ResolutionStrategy under an invented name; wraps it. */
public final class SecondaryStrategy {
    public final ResolutionStrategy strategy;

    public SecondaryStrategy(ResolutionStrategy strategy) {
        this.strategy = strategy;
    }
}
