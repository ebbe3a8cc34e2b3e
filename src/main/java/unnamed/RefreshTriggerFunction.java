/*
 * AsyncFunction that ignores its Void input and returns the future from its owner's
 * scheduler.run(null); ExpiryCheckFunction chains it after a store update.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class RefreshTriggerFunction implements AsyncFunction {
  public final SnapshotHandler owner;

  public RefreshTriggerFunction(SnapshotHandler owner) {
    this.owner = owner;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    Void unused = (Void) o;
    return owner.scheduler.run(null);
  }
}
