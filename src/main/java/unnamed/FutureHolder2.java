/*
 * Wraps one ListenableFuture and returns that same instance from getFuture(), so a fixed future
 * can serve as a FutureSupplier.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureHolder2 implements FutureSupplier {
  public final ListenableFuture future;

  public FutureHolder2(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final ListenableFuture getFuture() {
    return future;
  }
}
