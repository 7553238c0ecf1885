package launchers;

/** Adapter: the launcher of a permission request (d.j) under an invented name: requestPermission = launch. */
public interface PermissionLauncher {
    void requestPermission(String permission);
}
