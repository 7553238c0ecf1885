package options;

import androidx.camera.core.impl.OptionsBundle;

/** Adapter: CameraX's OptionsBundle under an invented name. */
public final class ImmutableOptionSet extends OptionSet {
    public static final ImmutableOptionSet EMPTY = new ImmutableOptionSet(OptionsBundle.emptyBundle());

    private ImmutableOptionSet(OptionsBundle bundle) {
        super(bundle);
    }

    public static ImmutableOptionSet from(MutableOptionSet options) {
        return new ImmutableOptionSet(OptionsBundle.from(options.config));
    }
}
