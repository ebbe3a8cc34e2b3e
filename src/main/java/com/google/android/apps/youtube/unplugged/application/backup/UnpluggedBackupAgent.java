/*
 * Sets up Android backup for three proto data files, one shared-preferences file and the identity
 * database, staging that database in the files directory around each pass. onCreate registers the
 * helpers and turns the URIs from getFileUris into paths relative to the files directory. onBackup
 * copies identity.db from the database directory into getFilesDir so the "DATABASES"
 * FileBackupHelper can read it, and deletes the copy whether or not the backup succeeds. onRestore
 * moves a restored copy back to the database location. getBackupKeys exposes one lazily created
 * key set under "youtube".
 */
package com.google.android.apps.youtube.unplugged.application.backup;

import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import unnamed.AccountScopes;
import unnamed.BackupAgent;
import unnamed.BackupFileCopier;
import unnamed.BackupKeysSupplier;
import unnamed.BackupKeySet;
import unnamed.ConcurrencyLimiter;
import unnamed.FilePathUtil;
import unnamed.SharedComponentFactory;
import unnamed.StringConcat;
import unnamed.UriBuilder;
import com.google.common.collect.ImmutableList;
import unnamed.batd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class UnpluggedBackupAgent extends BackupAgent {
    /**
     * Built on the first getValue call, then shared by every agent instance in the process because
     * the field is static.
     */
    public static final Lazy backupPayloadStore = LazyKt.lazy(new BackupKeysSupplier());
    public static final batd backupLogger = batd.c();

    @Override
    protected final ImmutableList getFileUris() {
        Set scopes = AccountScopes.scopes;
        UriBuilder uriBuilder = new UriBuilder(this.getApplicationContext());
        AccountScopes.validate("innertube");
        uriBuilder.module = "innertube";
        uriBuilder.relativePath = "innertube_backedup.pb";
        Uri innertubeUri = uriBuilder.build();
        UriBuilder playerUriBuilder = new UriBuilder(this.getApplicationContext());
        AccountScopes.validate("player");
        playerUriBuilder.module = "player";
        playerUriBuilder.relativePath = "features/backup.pb";
        Uri backupUri = playerUriBuilder.build();
        UriBuilder playerSettingsUriBuilder = new UriBuilder(this.getApplicationContext());
        AccountScopes.validate("player");
        playerSettingsUriBuilder.module = "player";
        playerSettingsUriBuilder.relativePath = "backed_up_player_settings.pb";
        Uri backedUpPlayerSettingsUri = playerSettingsUriBuilder.build();
        Object[] uris = {innertubeUri, backupUri, backedUpPlayerSettingsUri};
        // Checks all three entries before copying. A null at index 1, for example, throws
        // NullPointerException with a message built from that index.
        int i = 0;
        while (true) {
            if (i < 3) {
                if (uris[i] != null) {
                    i++;
                } else {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            } else {
                return ImmutableList.copyOf(uris);
            }
        }
    }

    @Override
    protected final Map getBackupKeys() {
        // Reading the value creates the store if needed. The getClass calls serve only as null
        // checks that throw NullPointerException.
        Object obj = backupPayloadStore.getValue();
        obj.getClass();
        BackupKeySet backupPayload = (BackupKeySet) obj;
        // The result is a single entry mapping the key "youtube" to the shared key set.
        Pair pair = new Pair("youtube", backupPayload);
        Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        map.getClass();
        return map;
    }

    @Override
    public final void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
        // FileBackupHelper reads only under getFilesDir, so the database is copied there first. If
        // no database exists, nothing is staged and the helper finds no file to send.
        File file = getDatabasePath("identity.db");
        file.getClass();
        if (file.exists()) {
            File file2 = getDatabasePath("identity.db");
            file2.getClass();
            BackupFileCopier.copyFile(file2, new File(this.getFilesDir(), "identity.db"));
        }
        // The staged copy is removed on success and on failure, and the original exception is
        // rethrown. Without this, a leftover copy would later be taken by onRestore as restored
        // data.
        try {
            super.onBackup(oldState, data, newState);
            File file3 = new File(this.getFilesDir(), "identity.db");
            file3.delete();
        } catch (Throwable th) {
            File file4 = new File(this.getFilesDir(), "identity.db");
            file4.delete();
            throw th;
        }
    }

    @Override
    public final void onCreate() {
        // Helper keys name the backup entities, and restore routes data by these keys. Renaming
        // one would leave data stored under the old key without a helper to restore it.
        this.addHelper("persistent_backup_agent_helper_prefs", new SharedPreferencesBackupHelper(this, "persistent_backup_agent_helper"));
        // componentSet must be set before the loop below, which passes it to FilePathUtil for
        // every URI.
        this.componentSet = SharedComponentFactory.createDefault(this.getApplicationContext());
        this.lock = ConcurrencyLimiter.getInstance();
        ImmutableList filesToBackup = getFileUris();
        int size = filesToBackup.size();
        String[] absolutePaths = new String[size];
        // FileBackupHelper takes file names relative to getFilesDir, so each URI is converted into
        // that form.
        for (int i = 0; i < size; i++) {
            absolutePaths[i] = FilePathUtil.getFilePathRelativeToApplicationFileDir(this.getApplicationContext(), this.componentSet, (Uri) filesToBackup.get(i));
        }
        this.addHelper("protodatastore", new FileBackupHelper(this.getApplicationContext(), absolutePaths));
        // Backs up the copy that onBackup stages in getFilesDir. On restore it writes the file
        // back there for onRestore to move.
        this.addHelper("DATABASES", new FileBackupHelper(this, "identity.db"));
    }

    @Override
    public final void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) throws IOException {
        // The helpers restore first. If a restored identity.db then sits in getFilesDir, the live
        // database is deleted, the copy is moved into the database path, and the staged file is
        // removed. Without a restored copy, the existing database is left as it is.
        super.onRestore(data, appVersionCode, newState);
        File file = new File(this.getFilesDir(), "identity.db");
        if (file.exists()) {
            this.deleteDatabase("identity.db");
            File file2 = new File(this.getFilesDir(), "identity.db");
            File file3 = getDatabasePath("identity.db");
            file3.getClass();
            BackupFileCopier.copyFile(file2, file3);
            File file4 = new File(this.getFilesDir(), "identity.db");
            file4.delete();
        }
    }
}
