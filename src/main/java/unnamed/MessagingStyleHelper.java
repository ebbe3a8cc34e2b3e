package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

final class MessagingStyleHelper {

    /**
     * Creates a new {@link Notification.MessagingStyle} for the given user.
     */
    static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    /**
     * Sets whether the style represents a group conversation.
     */
    static Notification.MessagingStyle applyGroupConversation(Notification.MessagingStyle messagingStyle,
            boolean isGroupConversation) {
        // Returns the same style object, so calls can be chained.
        return messagingStyle.setGroupConversation(isGroupConversation);
    }

    /**
     * Reads the messaging user from the extras, or null if none is stored there.
     */
    static PersonCompat getMessagingUser(final Bundle extras, final String selfDisplayName) {
        // Only a platform Person stored under this key is converted; any other Parcelable type, or
        // a missing entry, yields null.
        final Parcelable bundleUser = extras.getParcelable("android.messagingUser");
        return bundleUser instanceof Person
                ? PersonCompatConverter.fromPerson((Person) bundleUser) : null;
    }
}
