/*
 * Wraps the platform MessagingStyle.Message.setData call in a static method that returns the
 * message it was given.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;

/**
 * Helper class for invoking {@link Notification.MessagingStyle.Message#setData(String, Uri)}.
 */
final class MessageDataHelper {

    /**
     * Attaches a data MIME type and Uri to the message and returns the result of setData.
     */
    static Notification.MessagingStyle.Message setMessageData(
            Notification.MessagingStyle.Message message, String mimeType, Uri uri) {
        return message.setData(mimeType, uri);
    }


}
