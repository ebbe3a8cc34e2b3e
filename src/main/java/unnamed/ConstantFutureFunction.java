/*
 * Async function that ignores its input and returns the future given at construction.
 * StartSyncFunction uses it to follow account loading with the ready future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstantFutureFunction implements AsyncFunction {
  public final ListenableFuture future;

  public ConstantFutureFunction(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final ListenableFuture apply(Object unused) {
    return future;
  }
}
