package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Transformer that captures the completer of the ad scheduling future.
public final class AdSchedulingHandleCapture implements Transformer {
  public final AtomicReference handleRef;

  public AdSchedulingHandleCapture(AtomicReference handle) {
    this.handleRef = handle;
  }

  @Override
  public final Object transform(FutureCompleter completer) {
    handleRef.set(completer);
    // Stores the completer so a supplier can read it later. The returned string names this future.
    return "adSchedulingFuture";
  }
}
