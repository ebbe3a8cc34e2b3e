/*
 * Reads notification identity back out of Android bundles. fromBundle rebuilds a full identifier
 * from the tag, id and client id extras, and getClientIdentity reads only the client id from a
 * posted notification's extras.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public final class NotificationIdentifiers {
    /**
     * Produces a NotificationIdentifier from the given bundle. If the bundle is null, produces an
     * identifier with default, invalid values.
     */
    public static NotificationIdentifier fromBundle(Bundle bundle) {
        NotificationIdentifier identifier;
        if (bundle == null) {
            // -666 is also the id used when the bundle lacks notification_id, so a null bundle and
            // a bundle with no extras give the same identifier.
            identifier = new SimpleNotificationIdentifier("", -666, "");
        } else {
            String string = bundle.getString("notification_tag");
            // Missing tag or client id strings become empty strings, never null.
            String tag = string == null ? "" : string;

            int id = bundle.getInt("notification_id", -666);
            String string2 = bundle.getString("client_id");
            String clientId = string2 == null ? "" : string2;
            identifier = new SimpleNotificationIdentifier(tag, id, clientId);
        }
        return identifier;
    }

    /**
     * Gets the client identifier enclosed in the notification passed.
     */
    public static Optional getClientIdentity(StatusBarNotification notification) {
        Notification realNotification = notification.getNotification();
        if (realNotification != null) {
            Bundle bundle = realNotification.extras;
            if (bundle != null) {
                String clientName = bundle.getString("client_id");
                Optional clientIdentity;
                // A missing client_id gives absent, the same result as a notification that has no
                // extras or no Notification object.
                if (clientName == null) {
                    clientIdentity = Optional.absent();
                } else {
                    clientIdentity = Optional.of(clientName);
                }
                return clientIdentity;
            }
        }
        return Optional.absent();
    }
}
