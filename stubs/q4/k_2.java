package q4;

import androidx.core.app.NotificationCompat;

/** Adapter: androidx.core.app.NotificationCompat.BigTextStyle under its R8 name. */
public class k_2 extends NotificationCompat.BigTextStyle {
}
