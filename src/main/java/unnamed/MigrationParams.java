package unnamed;

import android.content.SharedPreferences;

import com.google.common.base.Strings;

import java.util.Set;

/**
 * What a PreferenceMigrator reads: the preferences, the keys it may read (null allows any key),
 * and the single key of a key migration (null otherwise).
 */
public final class MigrationParams {
    public final SharedPreferences prefs;
    public final Set allowedKeys;
    public final String key;

    public MigrationParams(SharedPreferences prefs, Set allowedKeys, String key) {
        this.prefs = prefs;
        this.allowedKeys = allowedKeys;
        this.key = key;
    }

    /**
     * Throws IllegalArgumentException when allowedKeys is set and lacks key; the migrators call it
     * before each read of that key, contains() checks included.
     */
    public final void trackKey(String key) {
        Set set = this.allowedKeys;
        if (set != null && !set.contains(key)) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", key));
        }
    }
}
