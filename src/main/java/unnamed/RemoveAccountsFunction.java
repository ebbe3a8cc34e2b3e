/*
 * Async function that ignores its input and submits a RemoveAccountIdsTask for the map's keys to
 * the store's task runner. It returns that task's future, so a chained future completes when the
 * removal does.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Set;

public final class RemoveAccountsFunction implements AsyncFunction {
  public final SyncManager manager;
  public final HashMap accountMap;

  public RemoveAccountsFunction(SyncManager manager, HashMap accountMap) {
    this.manager = manager;
    this.accountMap = accountMap;
  }

  @Override
  public final ListenableFuture apply(Object unused) {
    SyncManager manager = this.manager;
    // Only the keys are passed on; the map's values play no part in the removal.
    Set accountIds = accountMap.keySet();
    SyncAccountStore store = manager.accountStore;
    RemoveAccountIdsTask removeTask = new RemoveAccountIdsTask(store, accountIds);
    return store.taskRunner.submit(removeTask);
  }
}
