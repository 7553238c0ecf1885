/*
 * Holds a CameraX ResolutionSelector's aspect-ratio strategy, resolution strategy and filter, and
 * real() builds a library selector from them.
 */
package selection;

import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.core.resolutionselector.ResolutionSelector;

/** Adapter: CameraX's ResolutionSelector under an invented name (primary = aspect-ratio strategy, secondary = resolution strategy). */
public final class Selector {
    public final PrimaryStrategy primary;
    public final SecondaryStrategy secondary;
    private final ResolutionFilter filter;

    public Selector(PrimaryStrategy primary, SecondaryStrategy secondary, ResolutionFilter filter) {
        this.primary = primary;
        this.secondary = secondary;
        this.filter = filter;
    }

    public Selector(ResolutionSelector selector) {
        this(new PrimaryStrategy(selector.getAspectRatioStrategy()),
                selector.getResolutionStrategy() == null ? null : new SecondaryStrategy(selector.getResolutionStrategy()),
                selector.getResolutionFilter());
    }

    /** The library's ResolutionSelector with these parts. */
    public ResolutionSelector real() {
        ResolutionSelector.Builder builder = new ResolutionSelector.Builder().setResolutionFilter(filter);
        if (primary != null) builder.setAspectRatioStrategy(primary.strategy);
        if (secondary != null) builder.setResolutionStrategy(secondary.strategy);
        return builder.build();
    }
}
