package callbacks;

import androidx.camera.core.impl.Config;

/** Adapter: CameraX's Config.OptionMatcher under an invented name. */
public interface OptionsCallback extends Config.OptionMatcher {
}
