package q4;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Adapter: androidx.core.app.NotificationCompat.Builder under its R8 name (e = setStyle, c = setAutoCancel, a = build). */
public class m_2 extends NotificationCompat.Builder {
    public m_2(Context context, String channelId) {
        super(context, channelId);
    }

    public m_2 e(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    public m_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public Notification a() {
        return build();
    }
}
