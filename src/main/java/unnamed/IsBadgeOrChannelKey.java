/*
 * A Guava Predicate over preference key strings. It returns true when the key starts with the
 * badge-count prefix, the channel-importance prefix or the channel-sound prefix, which are the
 * same three prefixes PrefsMerger uses to sort entries. A null key fails in startsWith.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class IsBadgeOrChannelKey implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        String str = (String) obj;
        if (str.startsWith("com.google.android.libraries.youtube.notification.badgecount.badgecount")) {
            return true;
        }
        if (str.startsWith("com.google.android.libraries.youtube.notification.pref.notification_channel_importance")) {
            return true;
        }
        return str.startsWith("com.google.android.libraries.youtube.notification.pref.notification_channel_sound_enabled");
    }
}
