/*
 * Hands the held request and the incoming Result3 to the store's unwrapResult with the fixed value
 * 1090, and returns its future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class RequestFunction implements AsyncFunction {
  public final RemoteStore store;
  public final Result3 request;

  @Override
  public final ListenableFuture apply(Object p1) {
    return store.unwrapResult(request, (Result3) p1, 1090);
  }

  public RequestFunction(RemoteStore store, Result3 request) {
    this.store = store;
    this.request = request;
  }
}
