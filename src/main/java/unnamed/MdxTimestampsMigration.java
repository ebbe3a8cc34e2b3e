/*
 * Copies MDX connection timestamps and two 28-slot count tables from preferences into an
 * MdxTimestamps built on the given schema. Each key is checked against allowedKeys before use,
 * with a null set allowing all. A refused key throws IllegalArgumentException, and the builder
 * with everything written so far is lost. The scalar timestamps are written first. Then both count
 * strings are parsed by CountStore.parseCounts into int arrays, which replace the message's two
 * repeated lists.
 */
package unnamed;

import com.google.common.base.Strings;
import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;

public final class MdxTimestampsMigration
    implements PreferenceMigrator {
  
  private static final String KEY_MDX_LAST_CONNECTION_TIMESTAMP = "mdx-last-connection-timestamp";
  private static final String KEY_USER_STATS_TIMESTAMP = "user-stats-timestamp";
  private static final String KEY_MDX_PROFILE_CREATION_TIMESTAMP = "mdx-profile-creation-timestamp";
  private static final String KEY_MDX_CONNECTION_COUNT = "mdx-connection-count";
  private static final String KEY_AVAILABLE_SESSION_COUNT = "cast-available-session-count";
  
  @Override
  public final MessageLite migrate(final MigrationParams migrationParams,
      final MessageLite schema) {
    // Fields not written below keep the schema's values.
    MdxTimestampsBuilder builder = (MdxTimestampsBuilder) ((MdxTimestamps) schema).toBuilder();
    
    Set allowedKeys = migrationParams.allowedKeys;
    if (allowedKeys == null || allowedKeys.contains(KEY_MDX_LAST_CONNECTION_TIMESTAMP)) {
      SharedPreferences prefs = migrationParams.prefs;
      // The last connection time is written even when absent, as 0, together with presence bit 1.
      long lastConnectionTimestamp = prefs.getLong(KEY_MDX_LAST_CONNECTION_TIMESTAMP, 0L);
      builder.copyOnWrite();
      ((MdxTimestamps) builder.instance).bitField0 |= 1;
      ((MdxTimestamps) builder.instance).lastConnectionTimestamp = lastConnectionTimestamp;
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", KEY_MDX_LAST_CONNECTION_TIMESTAMP));
    }
    
    if (allowedKeys == null || allowedKeys.contains(KEY_USER_STATS_TIMESTAMP)) {
      SharedPreferences prefs = migrationParams.prefs;
      // userStatsTimestamp (bit 4), and below it profileCreationTimestamp (bit 2), are written
      // only when their key exists, so an absent key leaves the schema's value and bit untouched.
      if (prefs.contains(KEY_USER_STATS_TIMESTAMP)) {
        if (allowedKeys == null || allowedKeys.contains(KEY_USER_STATS_TIMESTAMP)) {
          long userStatsTimestamp = prefs.getLong(KEY_USER_STATS_TIMESTAMP, 0L);
          builder.copyOnWrite();
          ((MdxTimestamps) builder.instance).bitField0 |= 4;
          ((MdxTimestamps) builder.instance).userStatsTimestamp = userStatsTimestamp;
        } else {
          throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", KEY_USER_STATS_TIMESTAMP));
        }
      }
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", KEY_USER_STATS_TIMESTAMP));
    }
    if (allowedKeys == null || allowedKeys.contains(KEY_MDX_PROFILE_CREATION_TIMESTAMP)) {
      SharedPreferences prefs = migrationParams.prefs;
      if (prefs.contains(KEY_MDX_PROFILE_CREATION_TIMESTAMP)) {
        if (allowedKeys == null || allowedKeys.contains(KEY_MDX_PROFILE_CREATION_TIMESTAMP)) {
          long profileCreationTimestamp = prefs.getLong(KEY_MDX_PROFILE_CREATION_TIMESTAMP, -1L);
          builder.copyOnWrite();
          ((MdxTimestamps) builder.instance).bitField0 |= 2;
          ((MdxTimestamps) builder.instance).profileCreationTimestamp = profileCreationTimestamp;
        } else {
          throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", KEY_MDX_PROFILE_CREATION_TIMESTAMP));
        }
      }
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", KEY_MDX_PROFILE_CREATION_TIMESTAMP));
    }
    // Both arrays hold 28 slots that start at 0, so a slot parseCounts does not set stays 0; an
    // absent count string reads as empty.
    int[] indices = new int[28];
    int[] availableSessionIds = new int[28];
    if (allowedKeys == null || allowedKeys.contains(KEY_MDX_CONNECTION_COUNT)) {
      SharedPreferences prefs = migrationParams.prefs;
      String string = prefs.getString(KEY_MDX_CONNECTION_COUNT, "");
      int[] targetList = indices;
      CountStore.parseCounts(string, targetList);
      // The session-count key is checked only after the connection counts were parsed, and the
      // lists are written only when both keys are allowed.
      if (allowedKeys == null || allowedKeys.contains(KEY_AVAILABLE_SESSION_COUNT)) {
        SharedPreferences prefs2 = migrationParams.prefs;
        String string2 = prefs2.getString(KEY_AVAILABLE_SESSION_COUNT, "");
        int[] targetList2 = availableSessionIds;
        CountStore.parseCounts(string2, targetList2);
        builder.copyOnWrite();
        ((MdxTimestamps) builder.instance).connectionCounts = MdxTimestamps.emptyIntList();
        IntArraySlice arrayList = new IntArraySlice(indices, 0, 28);
        builder.copyOnWrite();
        MdxTimestamps timestamps = (MdxTimestamps) builder.instance;
        EnumList list2 = timestamps.connectionCounts;
        // A list that is not modifiable is swapped for a mutable copy before addAll writes into
        // the instance's list.
        if (!list2.isModifiable()) {
          list2 = GeneratedMessageLite.mutableCopy(list2);
          timestamps.connectionCounts = list2;
        }
        AbstractMessageLite.addAll(arrayList, timestamps.connectionCounts);
        builder.copyOnWrite();
        ((MdxTimestamps) builder.instance).availableSessionCounts = MdxTimestamps.emptyIntList();
        IntArraySlice arrayList2 = new IntArraySlice(availableSessionIds, 0, 28);
        builder.copyOnWrite();
        MdxTimestamps timestamps2 = (MdxTimestamps) builder.instance;
        EnumList list4 = timestamps2.availableSessionCounts;
        if (!list4.isModifiable()) {
          list4 = GeneratedMessageLite.mutableCopy(list4);
          timestamps2.availableSessionCounts = list4;
        }
        AbstractMessageLite.addAll(arrayList2, timestamps2.availableSessionCounts);
      } else {
        throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", KEY_AVAILABLE_SESSION_COUNT));
      }
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", KEY_MDX_CONNECTION_COUNT));
    }
    return (MdxTimestamps) builder.build();
  }
}
