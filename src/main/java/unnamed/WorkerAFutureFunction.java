/*
 * An AsyncFunction that casts its input to WorkOperationFutures and returns that worker's
 * pruneWork future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class WorkerAFutureFunction implements AsyncFunction {
  @Override
  public final ListenableFuture apply(Object obj) {
    WorkOperationFutures worker = (WorkOperationFutures) obj;
    return worker.pruneWork();
  }
}
