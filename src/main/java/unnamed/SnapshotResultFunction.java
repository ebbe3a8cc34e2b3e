package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Returns the value captured in the shared reference.
 */
public final class SnapshotResultFunction implements bacb {
  public final AtomicReference<bacn> ref;

  public SnapshotResultFunction(AtomicReference<bacn> ref) {
    this.ref = ref;
  }

  /**
   * The input must be Void. Returns the current value of ref, or null if it was never set.
   */
  @Override
  public final Object apply(Object o) {
    Void v = (Void) o;
    return ref.get();
  }
}
