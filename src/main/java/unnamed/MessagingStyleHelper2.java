/*
 * Static helpers for Notification.MessagingStyle.Message: one builds a message from text, a
 * timestamp and a Person sender; the other merges a Bundle into that message's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;

final class MessagingStyleHelper2 {
  static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
    return new Notification.MessagingStyle.Message(text, timestamp, sender);
  }

  static void addExtras(Notification.MessagingStyle.Message msg, Bundle extras) {
    msg.getExtras().putAll(extras);
  }

}
