/*
 * Shared-preference listener that requests a backup when the changed key belongs to the key set
 * held by UnpluggedBackupAgent.backupPayloadStore.
 */
package unnamed;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.unplugged.application.backup.UnpluggedBackupAgent;

public final class BackupPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;

    public BackupPreferenceListener(Context context) {
        this.context = context;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key skips the membership test and always requests a backup; a non-null key
        // outside the set returns here, so changes to keys not in the set never trigger one.
        if (str != null && !((BackupKeySet) UnpluggedBackupAgent.backupPayloadStore.getValue()).keys.contains(str)) {
            return;
        }
        Context context = this.context;
        batd backupLogger = UnpluggedBackupAgent.backupLogger;
        new BackupManager(context).dataChanged();
    }
}
