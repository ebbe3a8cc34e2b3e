/*
 * Migrates three SharedPreferences keys, double_tap_skip_duration, nerd_stats_enabled and autonav,
 * into a PlayerPreferences message built from the injected defaults. Each key is checked against
 * params.allowedKeys before it is read; a null set allows every key, while a non-null set missing
 * any of the three makes the method throw IllegalArgumentException even if that key is not stored.
 * Keys absent from the preferences leave the default field values in place.
 */
package unnamed;
import com.google.common.base.Strings;

import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.Set;

public final class PreferenceMigration
implements PreferenceMigrator {
    public final PlayerPreferences defaults;

    public PreferenceMigration(PlayerPreferences defaults) {
        this.defaults = defaults;
    }

    // Copies the legacy SharedPreferences values into the player preferences proto.
    @Override
    public final MessageLite migrate(MigrationParams params, MessageLite messageLite) {
        PlayerPreferencesBuilder builder = (PlayerPreferencesBuilder) this.defaults.toBuilder();
        Set allowedKeys = params.allowedKeys;
        if (allowedKeys != null && !allowedKeys.contains("double_tap_skip_duration")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s",
                    "double_tap_skip_duration"));
        }
        SharedPreferences preferences = params.prefs;
        if (preferences.contains("double_tap_skip_duration")) {
            if (allowedKeys != null && !allowedKeys.contains("double_tap_skip_duration")) {
                throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s",
                        "double_tap_skip_duration"));
            }
            // The duration is stored as a string, so "10" becomes 10L, while a non-numeric string
            // makes Long.parseLong throw NumberFormatException.
            long skipDuration = Long.parseLong(preferences.getString("double_tap_skip_duration", null));
            // The duration goes into a fresh message built from DoubleTapSettings.DEFAULT_INSTANCE
            // with only skipDuration set, which is then handed to the preferences builder.
            DoubleTapSettingsBuilder settingsBuilder = (DoubleTapSettingsBuilder) DoubleTapSettings.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite must come before the direct write to instance so the shared default
            // instance is not modified.
            settingsBuilder.copyOnWrite();
            ((DoubleTapSettings) settingsBuilder.instance).skipDuration = skipDuration;
            DoubleTapSettings settings = (DoubleTapSettings) settingsBuilder.build();
            builder.setDoubleTapSettings(settings);
        }
        if (allowedKeys != null && !allowedKeys.contains("nerd_stats_enabled")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "nerd_stats_enabled"));
        }
        if (preferences.contains("nerd_stats_enabled")) {
            if (allowedKeys != null && !allowedKeys.contains("nerd_stats_enabled")) {
                throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s",
                        "nerd_stats_enabled"));
            }
            boolean nerdStatsEnabled = preferences.getBoolean("nerd_stats_enabled", false);
            builder.setNerdStatsEnabled(nerdStatsEnabled);
        }
        if (allowedKeys != null && !allowedKeys.contains("autonav")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "autonav"));
        }
        if (preferences.contains("autonav")) {
            if (allowedKeys != null && !allowedKeys.contains("autonav")) {
                throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "autonav"));
            }
            boolean autonavEnabled = preferences.getBoolean("autonav", true);
            builder.setAutonavEnabled(autonavEnabled);
        }
        return (PlayerPreferences) builder.build();
    }
}
