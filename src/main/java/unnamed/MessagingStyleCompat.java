/*
 * Forwards to Notification.MessagingStyle.addHistoricMessage and returns whatever style object
 * that call returns.
 */
package unnamed;

import android.app.Notification;

final class MessagingStyleCompat{
    final static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addHistoricMessage(message);
    }
}
