/*
 * Registers a notification channel without a launcher badge. An IllegalArgumentException thrown by
 * the platform during registration is ignored.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationChannelHelper
{
    public static void createNotificationChannel(Context context, String id, String name) 
    {
        final NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        final NotificationChannel notificationChannel = new NotificationChannel(id, name, 2);
        notificationChannel.setShowBadge(false);
        try 
        {
            notificationManager.createNotificationChannel(notificationChannel);
        } 
        catch (IllegalArgumentException ex) {}
    }
}
