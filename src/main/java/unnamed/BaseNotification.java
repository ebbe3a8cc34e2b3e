/*
 * Base notification builder whose default build returns null; subclasses override it.
 */
package unnamed;

import android.app.Notification;

public class BaseNotification {
    public Notification build() {
        return null;
    }
}
