/*
 * Copies ad-signal values from legacy SharedPreferences into an AdSignalsState proto during a
 * store migration. It starts from a builder of the incoming state and visits five keys in a fixed
 * order. For each key it first refuses access when a non-null allowedKeys set lacks that key, then
 * copies the value only if the preferences contain it. Keys absent from the preferences leave the
 * incoming field untouched, so the result is the input overlaid with whatever legacy values exist.
 * AdSignalsStoreProvider registers this migrator with the same five key names.
 */
package unnamed;

import com.google.common.base.Strings;

import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.Set;

public final class AdSignalsPreferenceMigrator implements PreferenceMigrator {

    @Override // unnamed.PreferenceMigrator
    public final MessageLite migrate(MigrationParams migrationParams, MessageLite messageLite) {
        AdSignalsStateBuilder builder = (AdSignalsStateBuilder) ((AdSignalsState) messageLite).toBuilder();
        Set allowedKeys = migrationParams.allowedKeys;
        // A null allowedKeys set places no restriction. A non-null set that is missing this key
        // throws IllegalArgumentException even when the preferences lack the key, so the whole
        // migration aborts rather than skipping the key.
        if (allowedKeys != null && !allowedKeys.contains("last_ad_time")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_time"));
        }
        SharedPreferences sharedPreferences = migrationParams.prefs;
        if (sharedPreferences.contains("last_ad_time")) {
            if (allowedKeys != null && !allowedKeys.contains("last_ad_time")) {
                throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_time"));
            }
            // The 0 default is never used, because contains was checked first; bit 1 of bitField
            // is set together with lastAdTime.
            long j = sharedPreferences.getLong("last_ad_time", 0L);
            builder.copyOnWrite();
            AdSignalsState state = (AdSignalsState) builder.instance;
            state.bitField |= 1;
            state.lastAdTime = j;
        }
        if (allowedKeys != null && !allowedKeys.contains("last_ad_signals_adid")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_signals_adid"));
        }
        if (sharedPreferences.contains("last_ad_signals_adid")) {
            if (allowedKeys != null && !allowedKeys.contains("last_ad_signals_adid")) {
                throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_signals_adid"));
            }
            // getClass throws NullPointerException if the stored string is null, so setAdId is
            // only reached with a value.
            String string = sharedPreferences.getString("last_ad_signals_adid", null);
            string.getClass();
            builder.setAdId(string);
        }
        if (allowedKeys != null && !allowedKeys.contains("last_ad_signals_lat")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_signals_lat"));
        }
        if (sharedPreferences.contains("last_ad_signals_lat")) {
            if (allowedKeys != null && !allowedKeys.contains("last_ad_signals_lat")) {
                throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_signals_lat"));
            }
            boolean z = sharedPreferences.getBoolean("last_ad_signals_lat", false);
            builder.copyOnWrite();
            AdSignalsState state3 = (AdSignalsState) builder.instance;
            state3.bitField |= 4;
            state3.limitAdTracking = z;
        }
        if (allowedKeys != null && !allowedKeys.contains("last_ad_signals_timestamp")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_signals_timestamp"));
        }
        if (sharedPreferences.contains("last_ad_signals_timestamp")) {
            if (allowedKeys != null && !allowedKeys.contains("last_ad_signals_timestamp")) {
                throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_signals_timestamp"));
            }
            long j2 = sharedPreferences.getLong("last_ad_signals_timestamp", 0L);
            builder.copyOnWrite();
            AdSignalsState state4 = (AdSignalsState) builder.instance;
            state4.bitField |= 16;
            state4.timestamp = j2;
        }
        if (allowedKeys != null && !allowedKeys.contains("last_ad_signals_identity")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_signals_identity"));
        }
        if (sharedPreferences.contains("last_ad_signals_identity")) {
            if (allowedKeys != null && !allowedKeys.contains("last_ad_signals_identity")) {
                throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "last_ad_signals_identity"));
            }
            String string2 = sharedPreferences.getString("last_ad_signals_identity", null);
            string2.getClass();
            builder.setIdentity(string2);
        }
        // Example: preferences holding only last_ad_time = 1234 and last_ad_signals_lat = true
        // produce lastAdTime 1234 with bit 1 and limitAdTracking true with bit 4, with every other
        // field as in the input message.
        return (AdSignalsState) builder.build();
    }
}
