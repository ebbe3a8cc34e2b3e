/*
 * Creates a new platform DecoratedCustomViewStyle for callers that set notification styles.
 */
package unnamed;

import android.app.Notification;

final class NotificationStyleFactory {
    static Notification.Style createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
