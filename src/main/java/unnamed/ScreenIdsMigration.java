/*
 * Rebuilds saved screen entries from three parallel comma-separated preferences, screenIds,
 * screenNames and deviceIds, where the i-th item of each belongs to the same screen. Each valid
 * position becomes a ScreenIdEntry appended to the schema's existing entries. When the screenIds
 * key is absent, nothing is read, the further allowedKeys checks are skipped and the schema comes
 * back unchanged.
 */
package unnamed;

import com.google.common.base.Strings;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;

public final class ScreenIdsMigration
    implements PreferenceMigrator {
  
  private static final String SCREEN_IDS = "screenIds";
  private static final String SCREEN_NAMES = "screenNames";
  private static final String DEVICE_IDS = "deviceIds";
  
  @Override
  public final MessageLite migrate(final MigrationParams migrationParams,
      final MessageLite schema) {
    final ScreenIdsBuilder builder = (ScreenIdsBuilder) ((ScreenIds) schema).toBuilder();
    
    Set allowedKeys = migrationParams.allowedKeys;
    if (allowedKeys == null || allowedKeys.contains(SCREEN_IDS)) {
      SharedPreferences prefs = migrationParams.prefs;
      if (prefs.contains(SCREEN_IDS)) {
        if (!(allowedKeys == null || allowedKeys.contains(SCREEN_IDS))) {
          throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", SCREEN_IDS));
        }
        // String.split drops trailing empty items but keeps inner ones, so "a,,b" gives a, an
        // empty item and b, and the empty middle id is skipped below.
        String[] screenIds = prefs.getString(SCREEN_IDS, "").split(",");
        
        if (allowedKeys == null || allowedKeys.contains(SCREEN_NAMES)) {
          String[] screenNames = prefs.getString(SCREEN_NAMES, "").split(",");
          
          CharSeparator comma = new CharSeparator(',');
          // deviceIds is split by a Splitter on the comma character, giving a list indexed the
          // same way as the two arrays.
          Splitter splitter = new Splitter(new SeparatorSplitStrategy(comma), false, CharMatchers.NONE, Integer.MAX_VALUE);
          if (allowedKeys == null || allowedKeys.contains(DEVICE_IDS)) {
            List deviceIds = splitter.splitToList(prefs.getString(DEVICE_IDS, ""));
            
            for (int i = 0; i < screenIds.length; i++) {
              String screenId = screenIds[i];
              if (!TextUtils.isEmpty(screenId)) {
                // A position needs a non-empty screen id and a device id at that index, while a
                // missing name becomes the empty string. Example: screenIds s1,s2, deviceIds d1
                // and screenNames n1 yield one entry (s1, d1, n1), and s2 is dropped for lack of a
                // device id.
                if (i < deviceIds.size() && !TextUtils.isEmpty((CharSequence) deviceIds.get(i))) {
                  ScreenIdEntryBuilder entryBuilder = (ScreenIdEntryBuilder) ScreenIdEntry.DEFAULT_INSTANCE.createBuilder();
                  entryBuilder.copyOnWrite();
                  ScreenIdEntry entry = (ScreenIdEntry) entryBuilder.instance;
                  screenId.getClass();
                  entry.bitField0 |= 1;
                  entry.screenId = screenId;
                  String deviceId = (String) deviceIds.get(i);
                  entryBuilder.copyOnWrite();
                  ScreenIdEntry entry2 = (ScreenIdEntry) entryBuilder.instance;
                  deviceId.getClass();
                  // The presence bits are 1 for screenId, 4 for deviceId and 2 for screenName.
                  entry2.bitField0 |= 4;
                  entry2.deviceId = deviceId;
                  String screenName = i < screenNames.length ? screenNames[i] : "";
                  entryBuilder.copyOnWrite();
                  ScreenIdEntry entry3 = (ScreenIdEntry) entryBuilder.instance;
                  screenName.getClass();
                  entry3.bitField0 |= 2;
                  entry3.screenName = screenName;
                  
                  ScreenIdEntry screenIdEntry = (ScreenIdEntry) entryBuilder.build();
                  builder.copyOnWrite();
                  ScreenIds screenIds2 = (ScreenIds) builder.instance;
                  screenIdEntry.getClass();
                  EntryList entries = screenIds2.entries;
                  // A not-modifiable entries list is swapped for a mutable copy before the add,
                  // and the entries the schema already had stay ahead of the new ones.
                  if (!entries.isModifiable()) {
                    entries = GeneratedMessageLite.mutableCopy(entries);
                    screenIds2.entries = entries;
                  }
                  screenIds2.entries.add(screenIdEntry);
                }
              }
            }
          } else {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", DEVICE_IDS));
          }
        } else {
          throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", SCREEN_NAMES));
        }
      }
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", SCREEN_IDS));
    }
    return (ScreenIds) builder.build();
  }
}
