package options;

import androidx.camera.core.impl.UseCaseConfig;

/** Adapter: CameraX's UseCaseConfig (its option constants and reads) under an invented name. */
public final class UseOptions extends OptionSet {
    public static final OptionKey INLINE_OPTIONS = new OptionKey(UseCaseConfig.OPTION_CAPTURE_TYPE);
    public static final OptionKey COUNT = new OptionKey(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY);
    public static final OptionKey FLAG_COUNT = new OptionKey(UseCaseConfig.OPTION_PREVIEW_STABILIZATION_MODE);
    public static final OptionKey DEPTH = new OptionKey(UseCaseConfig.OPTION_VIDEO_STABILIZATION_MODE);
    public static final OptionKey ENABLED = new OptionKey(UseCaseConfig.OPTION_ZSL_DISABLED);
    public static final OptionKey FOCUS = new OptionKey(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED);

    public UseOptions(UseCaseConfig<?> config) {
        super(config);
    }
}
