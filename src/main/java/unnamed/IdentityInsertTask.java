/*
 * Adds the current account identity to the identity database when experiment flag 45357991 holds
 * Boolean true and the identity is not stored yet. run reads the flag from the FlagValues
 * snapshot, then looks the identity up by id. For a non-incognito identity that is missing, it
 * converts the identity to ContentValues and submits an insert into the "identity" table on the
 * database's executor. The insert runs asynchronously, and run returns 0 on every path.
 */
package unnamed;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class IdentityInsertTask implements BundleTask {
    private final IdentityProvider identityProvider;
    private final IdentityDatabase accountStore;
    private final FlagsSupplier flagsSupplier;

    public IdentityInsertTask(IdentityProvider identityProvider, IdentityDatabase accountStore,
                              FlagsSupplier flagsSupplier){
        this.identityProvider = identityProvider;
        this.accountStore = accountStore;
        this.flagsSupplier = flagsSupplier;
    }

    @Override
    public final int run(Bundle extras) {
        
        FlagsSupplier _flagsSupplier = this.flagsSupplier;
        
        if (((FlagValues) _flagsSupplier).startOffset + 2 >= 0) {
            boolean zcbConnectionIncomplete = StartupState.state.enabled;
        }

        boolean zcbPreloaded = StartupState.state.enabled;
        ConfigSource flagSnapshot = ((FlagValues) _flagsSupplier).snapshot;

        boolean config = false;
        
        // Without a snapshot the flag counts as off and nothing is written.
        if (flagSnapshot != null) {

            ExperimentConfig freezingFlagReboundExpConfig = flagSnapshot.getConfig()
                                .experimentConfig;
            // A missing experiment config falls back to the default instance, whose flag map is
            // then searched the same way.
            if (freezingFlagReboundExpConfig == null) {
                freezingFlagReboundExpConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            freezingFlagReboundExpConfig.getClass();

            ExperimentFlag flag =
                (ExperimentFlag)
                    freezingFlagReboundExpConfig.flags.get(Long.valueOf(45357991L));
            
            if (flag == null) {
                flag = null;
            }
            boolean enableInsert = false;
            // The flag counts as on only when its value case is 1 and that value is Boolean true;
            // any other case or value leaves the insert off.
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                enableInsert = true;
            }

            config = enableInsert;
        }
        if (config) {
            // The main-thread check is reached only when the flag is on, so a run with the flag
            // off may execute on any thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("In application's main thread");
            }
            IdentityDatabase identityDatabase;

            Identity identity = this.identityProvider.getIdentity();
            // Only an AccountIdentity is considered; any other identity type ends the run with
            // nothing written.
            if (identity instanceof AccountIdentity) {
                AccountIdentity accountIdentity = (AccountIdentity) identity;
                identityDatabase = this.accountStore;

                // A non-null result means the identity is already stored, so nothing is inserted.
                Identity id = identityDatabase.getIdentity(accountIdentity.getId(), false);
    
                if (id == null) {

                    if (accountIdentity.isIncognito()) {
                        // Incognito identities are not stored.
                        ListenableFuture skipped = CompletedFutures.NULL_FUTURE;
                        return 0;
                    }
                    
                    ContentValues values = IdentityDatabase.toContentValues(accountIdentity);
                    
                    identityDatabase.ready.close();
                    
                    ContentInsertTask contentInsertTask =
                        new ContentInsertTask(identityDatabase, "identity", values);
                    
                    Executor executor = identityDatabase.executor;
                    
                    Runnable insertIdentityTask = TaskWrapper.wrap(contentInsertTask);
                    // The wrapped task is adapted to a Callable that returns null and is queued on
                    // the database executor; run does not wait for it to finish.
                    executor.execute(new CallableRunnable(Executors.callable(insertIdentityTask, null)));
                }

            }
        }
        return 0;
    }
}
