/*
 * Posts one notification slot, tag null and id 17, and keeps a record of it in shownIds. The
 * constructor creates the "OfflineNotifications" channel first, so posts have a channel to use.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;

import java.util.HashSet;
import java.util.Set;

public final class NotificationPoster {
    public final Context context;
    public final NotificationManager notificationManager;
    public final Set shownIds;

    public NotificationPoster(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        this.shownIds = new HashSet();

        // If the channel-name string resource is missing, the exception is swallowed and the
        // poster is built without creating the channel.
        try {
            NotificationChannelHelper.createNotificationChannel(
                    context,
                    "OfflineNotifications",
                    context.getString(2132018269));
        } catch (Resources.NotFoundException ignored) {
        }
    }

    public final void post(Notification notification) {
            // The add happens under the set's lock so posts from several threads can share the
            // HashSet. Every post adds the same ("", 17) pair, so the set holds at most one entry.
            synchronized (this.shownIds) {
                Set set = this.shownIds;
                int base = StartupConstants.VALUE;
                set.add(new Pair("", 17));
            }

        this.notificationManager.notify(null, 17, notification);
    }
}
