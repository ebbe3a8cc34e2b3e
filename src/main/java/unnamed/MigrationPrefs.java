/*
 * Pairs the accounts SharedPreferences with a queue of keys that PrefsCommitCallable removes in
 * one commit and then empties.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class MigrationPrefs {

    public MigrationPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.pendingRemovals = new ArrayList();
    }

    public final ArrayList pendingRemovals;
    public final SharedPreferences prefs;
}
