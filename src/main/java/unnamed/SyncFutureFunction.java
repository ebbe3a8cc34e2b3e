/*
 * AsyncFunction that casts its input to SyncTask and returns that task's secondary future; other
 * inputs throw ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SyncFutureFunction implements com.google.common.util.concurrent.AsyncFunction {
  @Override
  public final ListenableFuture apply(Object input) {
    return ((SyncTask) input).getSecondaryFuture();
  }
}
