package unnamed;

import android.content.Context;

/**
 * Notification channel decorator built from the application context and the notification prefs.
 * NotificationHandlerConfig holds it; no file shows what it does with them.
 */
public final class NotificationChannelDecorator {
    public final Context context;
    public final NotificationPrefs prefs;

    public NotificationChannelDecorator(Context context, NotificationPrefs prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
