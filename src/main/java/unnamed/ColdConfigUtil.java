/*
 * isFeatureEnabled checks the FlagBuffer for id 88621; when it is present, the method appends that
 * id with value 0 to record 1 and writes the record through its handler before returning true.
 * clearColdConfig removes three stored cold-config preference keys and resets the buffer when one
 * is passed in.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ColdConfigUtil {
    public static final boolean isFeatureEnabled(FlagBuffer flags) {
        int initialValue = StartupConstants.VALUE;
        boolean hasFlag = flags.has(88621);
        if (hasFlag) {
            FormatRecord record = flags.getRecord(1);
            int i = record.size;
            // keys and values share the index size, which then grows by one: with size 2, slot 2
            // is written and size becomes 3.
            record.keys[i] = 88621;
            record.size = i + 1;
            record.values[i] = 0;
            record.handler.write(record);
            return true;
        }

        return false;
    }

    public static final void clearColdConfig(SharedPreferences sharedPreferences, FlagBuffer flags) {
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        edit.remove("com.google.android.libraries.youtube.innertube.cold_config_group");
        edit.remove("com.google.android.libraries.youtube.innertube.cold_hash_data");
        edit.remove("com.google.android.libraries.youtube.innertube.cold_stored_timestamp");
        // apply() saves to disk in the background and reports no failure, but the removed keys
        // read as absent in memory straight away.
        edit.apply();
        // A null buffer is accepted, in which case only the preferences are cleared.
        if (flags != null) {
            flags.reset();
        }
        FlagLoadState configState = Flags.state;
        boolean loaded = configState.loaded;
        boolean enabled = configState.enabled;
    }
}
