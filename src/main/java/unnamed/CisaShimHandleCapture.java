package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Transformer that captures the completer of the CISA shim ad scheduling future.
public final class CisaShimHandleCapture implements Transformer {
  public final AtomicReference handleRef;

  public CisaShimHandleCapture(AtomicReference handle) {
    this.handleRef = handle;
  }

  @Override
  public final Object transform(FutureCompleter completer) {
    handleRef.set(completer);
    // This works like the ad scheduling capture, but the returned string names the CISA shim
    // future.
    return "cisaShimAdSchedulingFuture";
  }
}
