/*
 * Merges an in-memory preference map into a NotificationPrefsBuilder. It walks the map's entries
 * in index order and sorts each entry by key prefix into the builder's badgeCounts,
 * channelImportance or channelSound map. The entry is stored under its full original key. The
 * builder passed as the second argument is changed in place and returned, and no message is built
 * here.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import java.util.Map;
import java.util.NoSuchElementException;

public final class PrefsMerger implements ClientPolicy {
    // Copies badge counts and per-channel importance and sound settings from the stored preference map into the builder.
    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be a PreferenceHolder whose map is a RegularMap. Its size and
        // keysAndValues limit the entry view to indexes 0 through size.
        PreferenceMap preferences = ((PreferenceHolder) obj).preferences;
        RegularMap regularMap = (RegularMap) preferences;
        int size = regularMap.size;
        Object[] keysAndValues = regularMap.keysAndValues;
        NotificationPrefsBuilder notificationPrefsBuilder = (NotificationPrefsBuilder) obj2;
        EntryIterator regularEntryIterator = new EntrySetView(preferences, keysAndValues, 0, size).entryIterator();
        // The loop exits by returning: once the iterator's index reaches end, the filled builder
        // goes back to the caller. An empty map returns the builder unchanged on the first pass.
        while (true) {
            IteratorState iteratorState = (IteratorState) regularEntryIterator;
            int index = iteratorState.index;
            int end = iteratorState.end;
            if (index >= end) {
                NotificationPrefsBuilder notificationPrefsBuilder2 = notificationPrefsBuilder;
                return notificationPrefsBuilder2;
            }
            if (index >= end) {
                break;
            }
            // The index is advanced on the iterator state before the entry at the old index is
            // fetched, so each entry is visited once and in order.
            iteratorState.index = index + 1;
            Map.Entry entry = (Map.Entry) ((ListBackedIterator) regularEntryIterator).entries.get(index);
            String str = (String) entry.getKey();
            if (str.startsWith("com.google.android.libraries.youtube.notification.badgecount.badgecount")) {
                int intValue = ((Integer) entry.getValue()).intValue();
                // getClass throws NullPointerException for a null key before anything is written.
                str.getClass();
                notificationPrefsBuilder.copyOnWrite();
                NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) notificationPrefsBuilder.instance;
                NotificationPrefsProto notificationPrefsProto2 = NotificationPrefsProto.DEFAULT_INSTANCE;
                MapFieldLite protoMap = notificationPrefsProto.badgeCounts;
                // put on an immutable MapFieldLite throws, so a map still shared with a built
                // message is replaced by a mutable copy first.
                if (!protoMap.isMutable()) {
                    notificationPrefsProto.badgeCounts = protoMap.mutableCopy();
                }
                // The key keeps its prefix: a key made of the badge-count prefix plus "news" is
                // stored in badgeCounts under that same full string.
                notificationPrefsProto.badgeCounts.put(str, Integer.valueOf(intValue));
            } else if (str.startsWith("com.google.android.libraries.youtube.notification.pref.notification_channel_importance")) {
                int intValue2 = ((Integer) entry.getValue()).intValue();
                str.getClass();
                notificationPrefsBuilder.copyOnWrite();
                NotificationPrefsProto notificationPrefsProto3 = (NotificationPrefsProto) notificationPrefsBuilder.instance;
                NotificationPrefsProto notificationPrefsProto4 = NotificationPrefsProto.DEFAULT_INSTANCE;
                MapFieldLite protoMap2 = notificationPrefsProto3.channelImportance;
                if (!protoMap2.isMutable()) {
                    notificationPrefsProto3.channelImportance = protoMap2.mutableCopy();
                }
                notificationPrefsProto3.channelImportance.put(str, Integer.valueOf(intValue2));
            } else {
                // Any key that matches neither earlier prefix is treated as a sound entry. Its
                // value must therefore be a Boolean, or the cast throws ClassCastException.
                boolean booleanValue = ((Boolean) entry.getValue()).booleanValue();
                str.getClass();
                notificationPrefsBuilder.copyOnWrite();
                NotificationPrefsProto notificationPrefsProto5 = (NotificationPrefsProto) notificationPrefsBuilder.instance;
                NotificationPrefsProto notificationPrefsProto6 = NotificationPrefsProto.DEFAULT_INSTANCE;
                MapFieldLite protoMap3 = notificationPrefsProto5.channelSound;
                if (!protoMap3.isMutable()) {
                    notificationPrefsProto5.channelSound = protoMap3.mutableCopy();
                }
                notificationPrefsProto5.channelSound.put(str, Boolean.valueOf(booleanValue));
            }
        }
        throw new NoSuchElementException();
    }
}
