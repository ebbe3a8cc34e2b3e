/*
 * Static pass-throughs to Notification.MessagingStyle that return the style they modify, so calls
 * can be chained.
 */
package unnamed;

import android.app.Notification;

final class NotificationStyleHelper {

    static Notification.MessagingStyle addMessage(final Notification.MessagingStyle style, final Notification.MessagingStyle.Message message) {
        return style.addMessage(message);
    }

    static Notification.MessagingStyle setConversationTitle(final Notification.MessagingStyle style, final CharSequence conversationTitle) {
        return style.setConversationTitle(conversationTitle);
    }
}
