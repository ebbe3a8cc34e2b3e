package unnamed;

import android.content.SharedPreferences;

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
}
