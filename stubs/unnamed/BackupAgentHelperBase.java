// Stand-in for the backup library's persistent backup agent helper: a BackupAgentHelper whose
// subclass names, through getBackupKeys, the preference keys to keep. Backup and restore run
// through the helpers the subclass adds (android.app.backup.BackupAgentHelper does that work).
package unnamed;

import android.app.backup.BackupAgentHelper;

import java.util.Map;

public abstract class BackupAgentHelperBase extends BackupAgentHelper {
    protected abstract Map getBackupKeys();
}
