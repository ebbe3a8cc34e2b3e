/*
 * Reconciles the sync manager's accounts once two account-set futures have finished: the current
 * accounts and a second set read as the unsynced accounts. It builds two AccountDiffs from those
 * sets in opposite orders and passes one to updateAccounts. The other diff picks synced accounts
 * to drop; their running syncs are cancelled, they are removed from the manager's map, and their
 * removal is persisted through the store's task runner with failure logging. The method then
 * returns either a completed null future or a traced transform of a new sync run.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

public final class AccountChangeFuture implements AsyncCallable {
  public final SyncManager manager;
  public final ListenableFuture accountsFuture;
  public final ListenableFuture otherAccountsFuture;

  public AccountChangeFuture(
      SyncManager manager, ListenableFuture accountsFuture, ListenableFuture otherAccountsFuture) {
    this.manager = manager;
    this.accountsFuture = accountsFuture;
    this.otherAccountsFuture = otherAccountsFuture;
  }

  @Override
  public final ListenableFuture call() {
    Future accountsFuture = this.accountsFuture;
    // The callable must run only after both inputs have finished; a pending input throws
    // IllegalStateException instead of blocking on it.
    if (!accountsFuture.isDone()) {
      throw new IllegalStateException(
          Strings.lenientFormat("Future was expected to be done: %s", accountsFuture));
    }
    Future otherAccountsFuture = this.otherAccountsFuture;
    Set currentAccounts = (Set) DoneFutures.getDone(accountsFuture);
    if (!otherAccountsFuture.isDone()) {
      throw new IllegalStateException(
          Strings.lenientFormat("Future was expected to be done: %s", otherAccountsFuture));
    }
    SyncManager manager = this.manager;
    Set unsyncedAccounts = (Set) DoneFutures.getDone(otherAccountsFuture);
    // A null set from either future fails here, before any diff is built or any state is changed.
    Objects.requireNonNull(currentAccounts);
    Objects.requireNonNull(unsyncedAccounts);
    // Both diffs take the same two sets with the arguments swapped; the first feeds updateAccounts
    // and the second selects accounts to remove.
    AccountDiffs unsyncedAccountDiffs = new AccountDiffs(currentAccounts, unsyncedAccounts);
    AccountDiffs syncedAccountDiffs = new AccountDiffs(unsyncedAccounts, currentAccounts);

    manager.updateAccounts(unsyncedAccountDiffs);

    // Remove synced accounts that are missing from the latest accounts
    HashSet removedAccounts = new HashSet<>();
    Object lock = manager.lock;
    Executor directExecutor;
    // The manager's lock guards syncedAccounts and runningSyncs for the whole removal; the inner
    // block re-enters the same monitor, which Java allows, so it adds no extra exclusion.
    synchronized (lock) {
      for (SyncAccount syncAccount : (Set<SyncAccount>) manager.syncedAccounts.keySet()) {
        AccountId accountId = syncAccount.accountId;
        // A synced account is chosen only when its id is in the diff's included set and absent
        // from its excluded set.
        if (syncedAccountDiffs.included.contains(accountId)
            && !syncedAccountDiffs.excluded.contains(accountId)) {
          removedAccounts.add(syncAccount);
        }
      }
      synchronized (lock) {
        for (SyncAccount syncAccount : (HashSet<SyncAccount>) removedAccounts) {
          ListenableFuture future = (ListenableFuture) manager.runningSyncs.get(syncAccount);
          // Accounts with no running sync are skipped, and running ones are cancelled without
          // interrupting their threads.
          if (future != null) {
            future.cancel(/* mayInterruptIfRunning= */ false);
          }
        }
      }

      // Removing keys through the keySet view also drops their map entries.
      manager.syncedAccounts.keySet().removeAll(removedAccounts);

      AsyncLogger logger = manager.logger;
      SyncAccountStore store = manager.accountStore;
      // Removal is persisted asynchronously; the logger reports a failure, and errorLogger is
      // attached to the same future with the synced diff as its format argument.
      ListenableFuture removeFuture =
          store.taskRunner.submit(new RemoveSyncAccountsTask(store, removedAccounts));
      logger.logOnFailure(removeFuture, "SyncManager: removeAccounts");
      Object[] args = {syncedAccountDiffs};
      Runnable errorLogger =
          TaskWrapper.wrap(() ->
              AsyncLogger.access$000(
                  removeFuture, 6,
                  "Error removing accounts from sync. IDs: %s",
                  args));
      // directExecutor is set inside the lock and reused below for the sync transform.
      directExecutor = MoreExecutors.directExecutor();
      removeFuture.addListener(errorLogger, directExecutor);
    }
    ListenableFuture result;
    // When every included id is also excluded in both diffs, no sync is started and the result is
    // a completed null future.
    if (unsyncedAccountDiffs.excluded.containsAll(unsyncedAccountDiffs.included)
        && syncedAccountDiffs.excluded.containsAll(syncedAccountDiffs.included)) {
      result = Futures.immediateFuture(null);
    } else {
      ArrayFixedSet emptySet = ArrayFixedSet.EMPTY;
      ListenableFuture valueFuture;
      if (emptySet == null) {
        valueFuture = Futures.immediateFuture(null);
      } else {
        valueFuture = Futures.immediateFuture(emptySet);
      }
      ListenableFuture syncFuture;
      // deferSync selects the deferred path; both paths receive the same value future.
      if (manager.deferSync) {
        syncFuture = manager.syncAccountsDeferred(valueFuture);
      } else {
        syncFuture = manager.syncAccounts(valueFuture);
      }
      SyncCompletionFunction completionFunction = new SyncCompletionFunction();
      TraceState threadState = (TraceState) TraceRegistry.current.get();
      TraceSpan current = threadState.currentSpan;
      // The current span is used unless it is null or NoopTrace, in which case a new root trace is
      // created for this thread state.
      Trace trace =
          current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
      ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, completionFunction);
      // On the direct executor, SyncCompletionFunction runs on whichever thread completes
      // syncFuture.
      ListenableFuture transformed = Futures.transform(syncFuture, tracedFunction, directExecutor);
      result = transformed;
    }
    return result;
  }
}
