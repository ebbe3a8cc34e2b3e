/*
 * Guava Function that ignores its Void input and returns the entry list held in its shared
 * reference, such as one ResetAndCaptureFunction fills; it returns null if nothing was set.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Function;

/**
 * Returns the entries captured in the shared reference.
 */
public final class SnapshotListFunction implements Function {
  public final AtomicReference<List<GroupEntry>> ref;

  public SnapshotListFunction(AtomicReference<List<GroupEntry>> ref) {
    this.ref = ref;
  }

  @Override
  public final Object apply(Object o) {
    Void unused = (Void) o;
    return ref.get();
  }
}
