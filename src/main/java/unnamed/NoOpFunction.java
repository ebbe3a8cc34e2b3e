/*
 * Ignores the Boolean it receives and returns an already completed future of null, so no further
 * work is chained.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class NoOpFunction implements AsyncFunction {
  public NoOpFunction() { }

  @Override
  public final ListenableFuture apply(Object obj) {
    Boolean ok = (Boolean) obj;
    return Futures.immediateFuture(null);
  }
}
