/*
 * Behaves the same as SyncAllProvider: each sync call fetches the SyncManager from the held
 * provider and returns its syncAll future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

public final class SyncAllProvider2 implements SyncRequester {
  public final Provider syncManagerHolder;

  public SyncAllProvider2(Provider syncManagerHolder) {
    this.syncManagerHolder = syncManagerHolder;
  }

  @Override
  public final ListenableFuture sync() {
    return ((SyncManager) syncManagerHolder.get()).syncAll();
  }
}
