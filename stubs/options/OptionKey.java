package options;

import androidx.camera.core.impl.Config;

/** Adapter: CameraX's Config.Option under an invented name (wraps it; equal when the options are). */
public final class OptionKey {
    public final Config.Option<?> option;

    public OptionKey(Config.Option<?> option) {
        this.option = option;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionKey && option.equals(((OptionKey) other).option);
    }

    @Override
    public int hashCode() {
        return option.hashCode();
    }
}
