/*
 * Copies one file to another with Guava's Files.copy, logging any IOException to the backup logger
 * instead of throwing it.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.backup.UnpluggedBackupAgent;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

public final class BackupFileCopier {
    public static final void copyFile(File file, File file2) {
        try {
            Files.copy(file, file2);
        } catch (IOException e) {
            ((basz) ((basz) UnpluggedBackupAgent.backupLogger.error()).withCause(e)).log("Failed to copy %s to %s", file, file2);
            // Removes the target after a failed copy so no partial file is left behind.
            file2.delete();
        }
    }
}
