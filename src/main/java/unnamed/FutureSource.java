package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A source backed by one ListenableFuture: callers wrap a future in it (new FutureSource(future))
 * and read it back (getFuture(), fetch()).
 */
public final class FutureSource {
  private final ListenableFuture future;

  public FutureSource(ListenableFuture future) {
    this.future = future;
  }

  /** The wrapped future. */
  public ListenableFuture getFuture() {
    return future;
  }

  /** The wrapped future, under the name CacheInitializer reads it. */
  public ListenableFuture fetch() {
    return future;
  }
}
