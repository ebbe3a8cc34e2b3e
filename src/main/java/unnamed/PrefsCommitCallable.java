/*
 * Removes every key queued in the migrator's MigrationPrefs through one editor, empties the queue
 * and returns the result of the synchronous commit().
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PrefsCommitCallable implements Callable {

    @Override
    public Object call() {
        // migrator.prefs is set by writeAccounts; if that has not run, prefs is null and this
        // throws NullPointerException.
        MigrationPrefs prefs = migrator.prefs;
        SharedPreferences.Editor editor = prefs.prefs.edit();
        ArrayList accountNames = prefs.pendingRemovals;
        int count = accountNames.size();
        for (int i = 0; i < count; i++) {
            String account = (String) accountNames.get(i);
            editor.remove(account);
        }
        // The queue is emptied before the commit, so the keys are dropped whether commit returns
        // true or false.
        accountNames.clear();
        boolean success = editor.commit();
        return success;
    }

    public final AccountStoreMigrator migrator;

    public PrefsCommitCallable(AccountStoreMigrator migrator) {
        this.migrator = migrator;
    }
}
