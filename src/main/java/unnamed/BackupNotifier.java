/*
 * Runnable that tells Android's BackupManager the app's backup data has changed.
 */
package unnamed;

import android.app.backup.BackupManager;
import android.content.Context;

import com.google.android.apps.youtube.unplugged.application.backup.UnpluggedBackupAgent;

public final class BackupNotifier implements Runnable {
    public final Context context;

    public BackupNotifier(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        batd backupLogger = UnpluggedBackupAgent.backupLogger;
        // A new BackupManager is built from the stored context on each run; dataChanged only
        // requests a backup and the system decides when it runs.
        new BackupManager(this.context).dataChanged();
    }
}
