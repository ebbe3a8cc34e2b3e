package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Notification;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J85/J87, routing a push notification back to its tray entry: tag, id and client id are read from
 * the intent's extras, missing values fall back to "" and -666; the client id of a posted
 * notification is absent when its extras have none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationIdentifiersTest {
    @Test
    public void identifierReadsExtrasWithFallbacks() {
        Bundle extras = new Bundle();
        extras.putString("notification_tag", "tag1");
        extras.putInt("notification_id", 7);
        extras.putString("client_id", "client-1");
        NotificationIdentifier full = NotificationIdentifiers.fromBundle(extras);
        assertEquals("tag1", full.getTag());
        assertEquals(7, full.getNotificationId());
        assertEquals("client-1", full.getClientId());

        NotificationIdentifier empty = NotificationIdentifiers.fromBundle(new Bundle());
        assertEquals("", empty.getTag());
        assertEquals(-666, empty.getNotificationId());
        assertEquals("", empty.getClientId());
        assertEquals(-666, NotificationIdentifiers.fromBundle(null).getNotificationId());
    }

    @Test
    public void clientIdentityOfAPostedNotification() {
        Notification notification = new Notification();
        notification.extras = new Bundle();
        assertFalse(NotificationIdentifiers.getClientIdentity(posted(notification)).isPresent());
        notification.extras.putString("client_id", "client-1");
        assertEquals("client-1", NotificationIdentifiers.getClientIdentity(posted(notification)).get());
    }

    private static StatusBarNotification posted(Notification notification) {
        return new StatusBarNotification("pkg", "pkg", 1, "tag", 0, 0, 0, notification, Process.myUserHandle(), 0L);
    }
}
