package options;

import androidx.camera.core.impl.ReadableConfig;

/** Adapter: CameraX's ReadableConfig under an invented name (options() = getConfig()). */
public class OptionHolder {
    public final ReadableConfig readable;

    public OptionHolder(ReadableConfig readable) {
        this.readable = readable;
    }

    public OptionSet options() {
        return new OptionSet(readable.getConfig());
    }
}
