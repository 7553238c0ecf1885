package d;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter: ManagedActivityResultLauncher (what rememberLauncherForActivityResult gives) under its R8
 * name; it hands each call on to the library's launcher, one adapter per launcher.
 */
public final class j extends ActivityResultLauncher<Object> implements launchers.PermissionLauncher {
    private static final Map<ActivityResultLauncher<?>, j> ADAPTERS = new WeakHashMap<>();

    /** The library's launcher. */
    public final ActivityResultLauncher<Object> L;

    private j(ActivityResultLauncher<Object> launcher) {
        this.L = launcher;
    }

    /** The adapter of a library launcher. */
    @SuppressWarnings("unchecked")
    public static synchronized j of(ActivityResultLauncher<?> launcher) {
        return ADAPTERS.computeIfAbsent(launcher, l -> new j((ActivityResultLauncher<Object>) l));
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        L.launch(input, options);
    }

    @Override
    public void unregister() {
        L.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return L.getContract();
    }

    /** launch(permission). */
    @Override
    public void requestPermission(String permission) {
        L.launch(permission);
    }
}
