/*
 * Wraps the SharedPreferences that hold the id and tag of the last shown living-room notification.
 */
package unnamed;

import android.content.SharedPreferences;

public final class NotificationPreferences {
    public final SharedPreferences preferences;

    public NotificationPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Resets to id -1 and an empty tag, the values the revoke manager treats as nothing saved,
     * using two separate asynchronous apply() edits.
     */
    public final void clearLastNotification() {
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.edit().putInt("mdx.last_lr_notification_shown_id", -1).apply();
        sharedPreferences.edit().putString("mdx.last_lr_notification_shown_tag", "").apply();
    }
}
