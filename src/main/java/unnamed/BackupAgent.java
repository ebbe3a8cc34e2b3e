/*
 * Backup agent that registers two helpers in onCreate, one for a shared-preferences file and one
 * for the files named by the subclass's getFileUris(). It then runs the inherited backup and
 * restore while holding Integer.MAX_VALUE permits of a ConcurrencyLimiter semaphore. Holding that
 * many permits leaves none free, so single-permit users of the same limiter wait until the backup
 * or restore ends. onBackup and onRestore dereference lock, so they rely on onCreate having set
 * it.
 */
package unnamed;

import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

public abstract class BackupAgent extends BackupAgentHelperBase {
    public ComponentSet componentSet;
    public ConcurrencyLimiter lock;

    @Override
    public void onBackup(ParcelFileDescriptor parcelFileDescriptor, BackupDataOutput backupDataOutput, ParcelFileDescriptor parcelFileDescriptor2) throws IOException {
        block18: {
            try {
                // Requests every permit an int count can express, so no other permit of this
                // limiter can be held while the backup runs.
                this.lock.semaphore.acquire(Integer.MAX_VALUE);
            }
            catch (InterruptedException interruptedException) {
                // On interrupt the flag is restored and the method returns without backing
                // anything up and without releasing, since no permits were taken.
                Thread.currentThread().interrupt();
                break block18;
            }
            try {
                super.onBackup(parcelFileDescriptor, backupDataOutput, parcelFileDescriptor2);
                this.lock.semaphore.release(Integer.MAX_VALUE);
                return;
            }
            catch (Throwable throwable) {
                // Release runs on both the normal and the throwing path, so a failed backup does
                // not leave the limiter exhausted.
                this.lock.semaphore.release(Integer.MAX_VALUE);
                throw throwable;
            }
        }
        return;
    }

    @Override
    public void onCreate() {
        this.addHelper("persistent_backup_agent_helper_prefs", new SharedPreferencesBackupHelper(this, "persistent_backup_agent_helper"));

        // componentSet must be set before the loop below, which passes it to FilePathUtil for
        // every Uri.
        ComponentSet set = SharedComponentFactory.createDefault(this.getApplicationContext());
        this.componentSet = set;
        this.lock = ConcurrencyLimiter.getInstance();

        ImmutableList fileUris = this.getFileUris();
        int size = fileUris.size();
        String[] names = new String[size];
        for (int i = 0; i < size; ++i) {
            // Each Uri becomes a path relative to the app's files directory, the form
            // FileBackupHelper works with; an empty list registers the helper with no files.
            names[i] = FilePathUtil.getFilePathRelativeToApplicationFileDir(this.getApplicationContext(), this.componentSet, (Uri) fileUris.get(i));
        }
        this.addHelper("protodatastore", new FileBackupHelper(this.getApplicationContext(), names));
    }

    @Override
    public void onRestore(BackupDataInput backupDataInput, int n, ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        block18: {
            try {
                // Same permit discipline as onBackup: all permits are held for the inherited
                // restore, released on success or exception, and not taken at all on interrupt.
                this.lock.semaphore.acquire(Integer.MAX_VALUE);
            }
            catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
                break block18;
            }
            try {
                super.onRestore(backupDataInput, n, parcelFileDescriptor);
                this.lock.semaphore.release(Integer.MAX_VALUE);
                return;
            }
            catch (Throwable throwable) {
                this.lock.semaphore.release(Integer.MAX_VALUE);
                throw throwable;
            }
        }
        return;
    }

    /**
     * Supplies the Uris of the files to back up; onCreate calls it once.
     */
    protected abstract ImmutableList getFileUris();
}
