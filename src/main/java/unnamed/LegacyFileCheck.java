/*
 * Decides whether the legacy accounts migration still has to run. The result is false at once when
 * neither shared_prefs/accounts.xml nor its .bak copy exists in the app's data directory.
 * Otherwise the flags from taskRunner.queryAll are passed to AccountFlagPredicate, which yields
 * true while the "accountmanager" flag is unset.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class LegacyFileCheck implements FutureCallable {

    @Override
    public ListenableFuture hasLegacyAccountsFile() {
        boolean fileExists = false;
        MigrationDependencies deps = migrator.dependencies;
        File dataDir = new File(deps.context.getApplicationInfo().dataDir, "shared_prefs/accounts.xml");
        File accountsFile;
        // The .bak path is tried only when the main file is missing; for example, a missing
        // accounts.xml with an existing accounts.xml.bak still counts as present.
        if (dataDir.exists()) {
            accountsFile = dataDir;
        } else {
            accountsFile = new File(String.valueOf(dataDir.getPath()).concat(".bak"));
        }
        if (accountsFile.exists()) {
            fileExists = true;
        }
        if (fileExists == false) {
            // An already-completed future, so no store query is made when there is no legacy file.
            return new DoneFuture(Boolean.FALSE);
        }
        // Query the store to check whether the migration has already run
        ListenableFuture result = deps.taskRunner.queryAll(null);
        AccountFlagPredicate predicate = new AccountFlagPredicate();
        Executor directExecutor = MoreExecutors.directExecutor();
        long origin = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan current = state.currentSpan;
        SpanPropagationContext context =
                current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        ContextFunction function = new ContextFunction(context, predicate);
        int mode = TransformingFutureBase.mode;
        TransformingFuture transformed = new TransformingFuture(result, function);
        // The predicate runs on the thread that completes the query, or at once if the query is
        // already done.
        result.addListener(transformed, directExecutor);
        return transformed;
    }

    public final AccountStoreMigrator migrator;

    public LegacyFileCheck(AccountStoreMigrator migrator) {
        this.migrator = migrator;
    }
}
