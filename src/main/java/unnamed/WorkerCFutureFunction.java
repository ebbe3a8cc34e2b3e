package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * An AsyncFunction returning the getWorkInfoResult future of its input, which must be a
 * WorkOperationFutures or the cast fails.
 */
public final class WorkerCFutureFunction implements AsyncFunction {
  @Override
  public final ListenableFuture apply(Object obj) {
    WorkOperationFutures workerFuture = (WorkOperationFutures) obj;
    return workerFuture.getWorkInfoResult();
  }
}
