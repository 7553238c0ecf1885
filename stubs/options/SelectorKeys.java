package options;

import androidx.camera.core.impl.ImageOutputConfig;

/** Adapter: CameraX's ImageOutputConfig.OPTION_RESOLUTION_SELECTOR under an invented name. */
public final class SelectorKeys {
    public static final OptionKey SELECTOR = new OptionKey(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR);

    private SelectorKeys() {
    }
}
