package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Maps a WorkOperationFutures to the future returned by its pruneWork call.
 */
public final class WorkerAFutureFunction implements bbfm {
  @Override
  public final ListenableFuture apply(Object obj) {
    WorkOperationFutures worker = (WorkOperationFutures) obj;
    return worker.pruneWork();
  }
}
