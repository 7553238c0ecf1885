package q4;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Adapter: androidx.core.app.NotificationManagerCompat under its R8 name (b = notify). */
public final class v_2 {
    private final NotificationManagerCompat manager;

    public v_2(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    @SuppressWarnings("MissingPermission")
    public void b(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
