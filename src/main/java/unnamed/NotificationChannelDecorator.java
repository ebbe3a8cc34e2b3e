package unnamed;

import android.content.Context;

/**
 * Notification channel decorator built from the application context and the notification prefs.
 * NotificationHandlerConfig holds it; no file shows what it does with them, and no caller reads
 * them back, so it keeps none.
 */
public final class NotificationChannelDecorator {
    public NotificationChannelDecorator(Context context, NotificationPrefs prefs) {
    }
}
