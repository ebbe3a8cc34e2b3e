/*
 * Static helper that adds a Person to an Android Notification.Builder and returns the builder, so
 * calls can be chained.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public final class NotificationHelper {
  static Notification.Builder addPersonTo(Notification.Builder builder, Person person) {
    return builder.addPerson(person);
  }
}
