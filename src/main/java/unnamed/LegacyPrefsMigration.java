/*
 * PreferenceMigrator that copies counters from a SharedPreferences store into GroupEntry items of
 * a StatsSnapshot. Keys are split on '|', and any key with at least four segments names a group by
 * its first three segments. For each distinct group, the long values under that prefix plus '|w'
 * and '|c' become the write and cache counts. The result has migrated set, so a later call with it
 * returns it unchanged.
 */
package unnamed;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;

import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts legacy shared preferences data to StatsSnapshot data.
 */
public final class LegacyPrefsMigration implements PreferenceMigrator {

  @Override
  public final MessageLite migrate(MigrationParams migration, MessageLite currentValue) {
    StatsSnapshot migrated = (StatsSnapshot) currentValue;
    // Snapshots already marked migrated are returned as given, without reading any preferences.
    if (!migrated.migrated) {
      Set<String> keys = new HashSet<>();
      StatsSnapshotBuilder builder = (StatsSnapshotBuilder) migrated.toBuilder();
      builder.copyOnWrite();
      StatsSnapshot flagged = (StatsSnapshot) builder.instance;
      // The migrated flag and its presence bit 0x2 are set first, so the result carries them even
      // when no key matches.
      flagged.flags |= 0x2;
      flagged.migrated = true;
      // Only a whole-store migration is supported; a migration with a key fails with
      // IllegalArgumentException before any preference is read.
      if (migration.key != null) {
        throw new IllegalArgumentException("SharedPreferencesView#getAll() not available on key migration");
      }
      SharedPreferences prefs = migration.prefs;
      // ImmutableMap.copyOf takes a fixed copy of getAll() for the loop, and it throws
      // NullPointerException on null keys or values.
      Iterator iterator = ImmutableMap.copyOf(prefs.getAll()).entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        List segments = Splitter.on("|").splitToList((CharSequence) entry.getKey());
        int min = 4;
        // Keys with fewer than four segments are skipped. Example: 'n|a|3|w' splits into n, a, 3
        // and w, and gives group key 'n|a|3'.
        if (segments.size() >= min) {
          String name = (String) segments.get(0);
          String account = (String) segments.get(1);
          // A third segment that is not an int throws NumberFormatException and aborts the
          // migration. Because eventKey is rebuilt from the parsed status, '03' becomes 3, and the
          // counts are read under 'n|a|3'.
          int status = Integer.parseInt((String) segments.get(2));
          String eventKey =
              new StringBuilder(name).append('|').append(account).append('|').append(status).toString();
          // One group's '|w' and '|c' keys share a prefix, so this set keeps each group from being
          // added twice.
          if (!keys.contains(eventKey)) {
            keys.add(eventKey);
            String writeKey = eventKey.concat("|w");
            String countKey = eventKey.concat("|c");
            // A missing counter reads as 0.
            long writeCount = prefs.getLong(writeKey, 0L);
            long cacheCount = prefs.getLong(countKey, 0L);
            GroupEntryBuilder builder0 = (GroupEntryBuilder) GroupEntry.DEFAULT_INSTANCE.createBuilder();
            GroupKeyMessageBuilder keyBuilder =
                (GroupKeyMessageBuilder) GroupKeyMessage.DEFAULT_INSTANCE.createBuilder();
            // The key's name field takes the second segment (account) and its account field takes
            // the first segment (name).
            keyBuilder.copyOnWrite();
            GroupKeyMessage nameKey = (GroupKeyMessage) keyBuilder.instance;
            account.getClass();
            nameKey.flags |= 0x1;
            nameKey.name = account;
            keyBuilder.copyOnWrite();
            GroupKeyMessage accountKey = (GroupKeyMessage) keyBuilder.instance;
            name.getClass();
            accountKey.flags |= 0x2;
            accountKey.account = name;
            builder0.copyOnWrite();
            GroupEntry keyEntry = (GroupEntry) builder0.instance;
            GroupKeyMessage groupKey = (GroupKeyMessage) keyBuilder.build();
            groupKey.getClass();
            keyEntry.key = groupKey;
            keyEntry.flags |= 0x1;
            builder0.copyOnWrite();
            GroupEntry statusEntry = (GroupEntry) builder0.instance;
            statusEntry.flags |= 0x8;
            statusEntry.status = status;
            builder0.copyOnWrite();
            GroupEntry cacheEntry = (GroupEntry) builder0.instance;
            cacheEntry.flags |= 0x10;
            cacheEntry.cacheCount = cacheCount;
            builder0.copyOnWrite();
            GroupEntry writeEntry = (GroupEntry) builder0.instance;
            writeEntry.flags |= 0x20;
            writeEntry.writeCount = writeCount;
            GroupEntry groupEntry = (GroupEntry) builder0.build();
            // Entries are appended in the iteration order of the copied map.
            builder.addEntries(groupEntry);
          }
        }
      }
      migrated = (StatsSnapshot) builder.build();
    }
    return migrated;
  }
}
