/*
 * A phantom reference paired with a ReferenceFuture, which CleanupTask completes once it takes
 * this reference from its queue.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

final class CleanupReference extends PhantomReference<Object> {
  final ReferenceFuture future;

  public CleanupReference(Object referent, ReferenceQueue<Object> queue) {
    super(referent, queue);
    future = new ReferenceFuture(this);
  }
}
