package options;

import androidx.camera.core.impl.ImageInputConfig;

/** Adapter: CameraX's ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE under an invented name. */
public final class OutputKeys {
    public static final OptionKey OUTPUT_SPEC = new OptionKey(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE);

    private OutputKeys() {
    }
}
