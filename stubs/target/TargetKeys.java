package target;

import androidx.camera.core.internal.TargetConfig;

import options.OptionKey;

/** Adapter: CameraX's TargetConfig.OPTION_TARGET_NAME under an invented name. */
public final class TargetKeys {
    public static final OptionKey NAME = new OptionKey(TargetConfig.OPTION_TARGET_NAME);

    private TargetKeys() {
    }
}
