/*
 * An interface of three no-argument work operations, each returning a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface WorkOperationFutures {

  ListenableFuture cancelAllWork();

  ListenableFuture pruneWork();

  ListenableFuture getWorkInfoResult();
}
