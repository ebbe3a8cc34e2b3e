/*
 * Watches a directory and asks Android's BackupManager for a backup pass whenever identity.db
 * inside it is modified.
 */
package unnamed;

import android.app.backup.BackupManager;
import android.content.Context;
import android.os.FileObserver;

import com.google.android.apps.youtube.unplugged.application.backup.UnpluggedBackupAgent;

public final class BackupFileObserver extends FileObserver {
    final Context context;

    public BackupFileObserver(Context context, String str) {
        // Mask 2 is FileObserver.MODIFY, so only modify events reach onEvent.
        super(str, 2);
        this.context = context;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int i, String str) {
        // Checks the MODIFY bit and the file name again; the name can be null for events on the
        // watched directory itself, hence the null test before equals.
        if ((i & 2) != 0 && str != null && str.equals("identity.db")) {
            batd backupLogger = UnpluggedBackupAgent.backupLogger;
            Context context = this.context;
            new BackupManager(context).dataChanged();
        }
    }
}
