package checks;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Adapter: NotificationManagerCompat's areNotificationsEnabled under an invented name (isGranted). */
public final class PermissionCheck {
    private final Context context;

    public PermissionCheck(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        // Answers from the app's notification setting, not from any runtime permission grant.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
