/*
 * Guava Function that ignores its Void input and returns the Optional held in its shared
 * reference, such as the age UpdateAgeFunction records; it returns null if nothing was set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Optional;
import com.google.common.base.Function;

/**
 * Returns the value captured in the shared reference.
 */
public final class SnapshotResultFunction implements Function {
  public final AtomicReference<Optional> ref;

  public SnapshotResultFunction(AtomicReference<Optional> ref) {
    this.ref = ref;
  }

  @Override
  public final Object apply(Object o) {
    Void v = (Void) o;
    return ref.get();
  }
}
