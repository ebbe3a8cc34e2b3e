/*
 * Supplies primary and secondary ListenableFutures; SyncFutureFunction returns the secondary one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SyncTask {
  public ListenableFuture getPrimaryFuture();

  public ListenableFuture getSecondaryFuture();
}
