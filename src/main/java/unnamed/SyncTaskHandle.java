/*
 * Has the same two-future shape as SyncTask; SyncTaskTimeoutHandler forwards to both futures.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SyncTaskHandle {
  public ListenableFuture getPrimaryFuture();

  public ListenableFuture getSecondaryFuture();
}
