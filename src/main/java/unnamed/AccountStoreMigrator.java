/*
 * Runs the one-time move of legacy account data into the store. writeAccounts opens the "accounts"
 * SharedPreferences in a fresh MigrationPrefs and writes the accounts on the store's executor.
 * migrate then commits the queued preference removals and sets the migration flag in the store,
 * combining both into one future. migrate reads the prefs field that writeAccounts sets, so
 * writeAccounts must run first. cleanUpLegacyFile runs LegacyFileCheck on the dependencies'
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.util.concurrent.Callable;

final class AccountStoreMigrator implements MigrationOps {

    @Override
    public ListenableFuture migrate() {
        // Two tasks: index 0 commits the preference removals and index 1 updates the store flag.
        ListenableFuture[] tasks = new ListenableFuture[2];

        // Task 1: commit the pending preference removals
        Callable prefsCommit = new PrefsCommitCallable(this);
        long origin = TaskWrapper.baseTime;
        ThreadLocal threadState = TraceRegistry.current;
        TraceState state = (TraceState) threadState.get();
        TraceSpan current = state.currentSpan;
        SpanPropagationContext context =
                current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        CallableFuture taskCallable = new CallableFuture(context, prefsCommit);
        CallableTask prefsCommitTask = new CallableTask(taskCallable);
        // Runs on the dependencies' executor; the CallableTask is itself the future stored in the
        // array.
        dependencies.executor.execute(prefsCommitTask);
        tasks[0] = prefsCommitTask;

        // Task 2: set the migration flag in the store
        Transformer flagSetter = new AccountManagerFlagSetter();
        Executor directExecutor = MoreExecutors.directExecutor();
        TaskAdapter adapter = new TaskAdapter(flagSetter);
        TraceState state2 = (TraceState) threadState.get();
        TraceSpan current2 = state2.currentSpan;
        SpanPropagationContext context2 =
                current2 == null || current2 == NoopTrace.INSTANCE ? RootTrace.createRoot(state2) : current2;
        ContextCallable3 callable2 = new ContextCallable3(context2, adapter);
        // The direct executor runs the flag update on whichever thread the taskRunner completes
        // on.
        ListenableFuture flagUpdateTask = dependencies.taskRunner.submit(callable2, directExecutor);
        tasks[1] = flagUpdateTask;

        // Combine both tasks
        tasks = (ListenableFuture[]) tasks.clone();
        // Every slot must be non-null; a null at index i throws NullPointerException with the
        // index in its message.
        for (int i = 0; i != tasks.length; i++) {
            if (tasks[i] == null) {
                String message = ErrorMessages.withIndex(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        ImmutableList list = tasks.length == 0
                ? RegularImmutableList.EMPTY
                : new RegularImmutableList(tasks, tasks.length);
        // true means all tasks must succeed, so a failure in either one fails the combined future.
        FutureList futureList = new FutureList(true, list);
        CombineCallback combiner = new CombineCallback();
        ListenableFuture combinedFuture = new FutureCombination(
                futureList.list, futureList.allMustSucceed, directExecutor, combiner);
        return combinedFuture;
    }

    /**
     * Replaces prefs on each call with a new MigrationPrefs over the "accounts" file, opened with
     * mode 0 (Context.MODE_PRIVATE), so its queue starts empty.
     */
    @Override
    public ListenableFuture writeAccounts(MessageLite accounts) {
        this.prefs = new MigrationPrefs(
                this.dependencies.context.getSharedPreferences("accounts", 0));
        AccountsData accountsData = (AccountsData) accounts;
        WriteAccountsCallable writeCallable = new WriteAccountsCallable(accountsData, this.prefs);
        long origin = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        SpanPropagationContext current = state.context;
        SpanPropagationContext context =
                current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        CallableFuture taskCallable = new CallableFuture(context, writeCallable);
        CallableTask task = new CallableTask(taskCallable);
        // Runs on storeConfig's executor, not on the dependencies' executor that migrate uses.
        this.storeConfig.executor.execute(task);
        return task;
    }

    @Override
    public ListenableFuture cleanUpLegacyFile() {
        LegacyFileCheck checker = new LegacyFileCheck(this);
        long origin = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        SpanPropagationContext current = state.context;
        SpanPropagationContext context =
                current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        TaskCallable taskCallable = new TaskCallable(context, checker);
        CallableTask task = new CallableTask(taskCallable);
        this.dependencies.executor.execute(task);
        return new ListenableFutureAdapter(task);
    }

    /**
     * Set by writeAccounts and read by PrefsCommitCallable; it is null until writeAccounts has
     * run.
     */
    public MigrationPrefs prefs;
    final MigrationDependencies dependencies;
    final ExecutorAndStore storeConfig;

    public AccountStoreMigrator(MigrationDependencies dependencies, ExecutorAndStore storeConfig) {
        this.storeConfig = storeConfig;
        this.dependencies = dependencies;
    }
}
