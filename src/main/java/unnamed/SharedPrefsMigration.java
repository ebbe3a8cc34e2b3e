/*
 * Migration step that seeds the settings document from SharedPreferences. For each ClientSetting
 * it reads the pref under prefKey using the type of the setting's default, falling back to that
 * default when the pref is absent, and writes the result through writeSettingToProto. A key
 * outside migrationParams.allowedKeys aborts the migration with IllegalArgumentException, and a
 * null set allows every key.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.Set;

public final class SharedPrefsMigration implements PreferenceMigrator {
    @Override // unnamed.PreferenceMigrator
    public final MessageLite migrate(MigrationParams migrationParams, MessageLite msg) {
        TripleListMessage entry = (TripleListMessage) msg;
        // Starting from the incoming document keeps any entries that no ClientSetting overwrites.
        ViewHolderThing builder = (ViewHolderThing) ((TripleListMessage) entry).toBuilder();
        ClientSetting[] settings = ClientSetting.values();
        for (ClientSetting clientSetting : settings) {
            KeyValueMessage value = ClientSettingValues.toSettingValue(clientSetting.defaultValue);
            KeyValueMessage value2 = value;
            // Branches on value.count with 2, 3 and 1, casting value.name to Boolean, Integer or
            // String as the default for the pref read.
            int i = value.count;
            if (i == 2) {
                String prefKey = clientSetting.prefKey;
                boolean defValue = ((Boolean) value.name).booleanValue();
                SharedPreferences sharedPreferences = migrationParams.prefs;
                Set set = migrationParams.allowedKeys;
                if (set == null || set.contains(prefKey)) {
                    value2 = ClientSettingValues.toSettingValue(Boolean.valueOf(sharedPreferences.getBoolean(prefKey, defValue)));
                } else {
                    throw new IllegalArgumentException(FormatUtil.format("Can't access key outside migration: %s", prefKey));
                }
            } else if (i == 3) {
                String prefKey2 = clientSetting.prefKey;
                int defValue2 = ((Integer) value.name).intValue();
                SharedPreferences sharedPreferences2 = migrationParams.prefs;
                Set set2 = migrationParams.allowedKeys;
                if (set2 == null || set2.contains(prefKey2)) {
                    value2 = ClientSettingValues.toSettingValue(Integer.valueOf(sharedPreferences2.getInt(prefKey2, defValue2)));
                } else {
                    throw new IllegalArgumentException(FormatUtil.format("Can't access key outside migration: %s", prefKey2));
                }
            } else if (i == 1) {
                String prefKey3 = clientSetting.prefKey;
                String defValue3 = (String) value.name;
                SharedPreferences sharedPreferences3 = migrationParams.prefs;
                Set set3 = migrationParams.allowedKeys;
                if (set3 == null || set3.contains(prefKey3)) {
                    value2 = ClientSettingValues.toSettingValue(sharedPreferences3.getString(prefKey3, defValue3));
                } else {
                    throw new IllegalArgumentException(FormatUtil.format("Can't access key outside migration: %s", prefKey3));
                }
            } else {
                // Any other count only logs, and the unconverted default message is still written
                // below.
                DogfoodAsserts.assertRuntime("Attempt to migrate shared pref of unsupported type: %s", clientSetting);
            }
            // Each setting is written whether or not a pref was read, so the result has an entry
            // for every ClientSetting in the map writeSettingToProto picks.
            ClientSettingsStoreImpl.writeSettingToProto(builder, clientSetting, value2);
        }
        return (TripleListMessage) builder.build();
    }
}
