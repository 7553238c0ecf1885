package options;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

/** Adapter: CameraX's MutableOptionsBundle under an invented name. */
public final class MutableOptionSet extends OptionSet {
    private MutableOptionSet(MutableOptionsBundle bundle) {
        super(bundle);
    }

    public static MutableOptionSet copyOf(OptionSet base) {
        return new MutableOptionSet(MutableOptionsBundle.from(base.config));
    }

    public static MutableOptionSet create() {
        return new MutableOptionSet(MutableOptionsBundle.create());
    }

    @SuppressWarnings("unchecked")
    public void insert(OptionKey key, OverridePriority priority, Object value) {
        ((MutableOptionsBundle) config).insertOption((Config.Option<Object>) key.option, priority.real(), unwrap(value));
    }
}
