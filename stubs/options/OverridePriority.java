package options;

import androidx.camera.core.impl.Config;

/** Adapter: CameraX's Config.OptionPriority under an invented name (same constants, in order). */
public enum OverridePriority {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL;

    public Config.OptionPriority real() {
        return Config.OptionPriority.valueOf(name());
    }

    public static OverridePriority of(Config.OptionPriority priority) {
        return priority == null ? null : valueOf(priority.name());
    }
}
