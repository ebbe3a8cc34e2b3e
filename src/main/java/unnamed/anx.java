/*
 * Holds one messaging-notification message: its text, a time, an optional sender, optional type
 * and uri data, and extras. b rebuilds a list of these from parcelled Bundles, and a builds the
 * platform Notification.MessagingStyle.Message from the fields.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A message to be displayed in a messaging-style notification. */
public final class anx {

  public String a;
  public Uri b;
  private final Bundle f = new Bundle();
  private final CharSequence c;
  private final long d;
  private final androidx.core.app.Person e;

  public anx(CharSequence c, long d, androidx.core.app.Person e) {
    this.c = c;
    this.d = d;
    this.e = e;
  }

  /**
   * parcelables must be non-null. Entries that are not Bundles, lack text or time, or throw
   * ClassCastException while being read are skipped, so the list may be shorter than the array.
   */
  static List b(Parcelable[] parcelables) {
    List messages = new ArrayList<>(parcelables.length);
    for (int i = 0; i < parcelables.length; ++i) {
      if (parcelables[i] instanceof Bundle) {
        Bundle bundle = (Bundle) parcelables[i];
        anx message;
        try {
          if (bundle.containsKey("text") && bundle.containsKey("time")) {
            androidx.core.app.Person person;
            // The sender comes from the first key present among person, sender_person and sender;
            // with none of them the message has no sender.
            if (bundle.containsKey("person")) {
              person = androidx.core.app.Person.fromBundle(bundle.getBundle("person"));
            } else if (bundle.containsKey("sender_person")) {
              person = androidx.core.app.Person.fromAndroidPerson((Person) bundle.getParcelable("sender_person"));
            } else if (bundle.containsKey("sender")) {
              androidx.core.app.Person.Builder builder = new androidx.core.app.Person.Builder();
              builder.setName(bundle.getCharSequence("sender"));
              person = builder.build();
            } else {
              person = null;
            }
            message = new anx(bundle.getCharSequence("text"), bundle.getLong("time"), person);
            // type and uri are copied only as a pair; a bundle with just one of them leaves both
            // fields null.
            if (bundle.containsKey("type") && bundle.containsKey("uri")) {
              String type = bundle.getString("type");
              Uri uri = (Uri) bundle.getParcelable("uri");
              message.a = type;
              message.b = uri;
            }
            if (bundle.containsKey("extras")) {
              message.f.putAll(bundle.getBundle("extras"));
            }
          } else {
            message = null;
          }
        } catch (ClassCastException ex) {
          message = null;
        }
        if (message != null) {
          messages.add(message);
        }
      }
    }
    return messages;
  }

  final Notification.MessagingStyle.Message a() {
    Notification.MessagingStyle.Message message;
    message = new Notification.MessagingStyle.Message(c, d, (e == null ? null : e.toAndroidPerson()));
    // Data is attached only when a type was set, and b sets the type only together with the uri.
    if (a != null) {
      message.setData(a, b);
    }
    message.getExtras().putAll(f);

    return message;
  }
}
