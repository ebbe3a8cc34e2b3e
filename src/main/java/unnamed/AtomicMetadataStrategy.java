/*
 * Reads and compare-and-sets a MetadataHolder's currentMetadata field without locking, through a
 * reflective field updater. It is the lock-free counterpart of SynchronizedMetadataStrategy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class AtomicMetadataStrategy implements MetadataStrategy {

  /**
   * newUpdater requires currentMetadata to be a volatile MetadataNode field that this class can
   * access, or construction throws.
   */
  final AtomicReferenceFieldUpdater currentMetadataUpdater =
          AtomicReferenceFieldUpdater.newUpdater(MetadataHolder.class, MetadataNode.class, "currentMetadata");

  @Override
  public final MetadataNode getMetadata(MetadataHolder trace) {
    return (MetadataNode) currentMetadataUpdater.get(trace);
  }

  @Override
  public final boolean compareAndSetMetadata(MetadataHolder trace, MetadataNode expect, MetadataNode update) {
    while (true) {
      AtomicReferenceFieldUpdater updater = this.currentMetadataUpdater;
      if (updater.compareAndSet(trace, expect, update)) {
        return true;
      }
      // The loop retries only while the reread value still equals expect, so false means another
      // node was present.
      if (updater.get(trace) != expect) {
        return false;
      }
    }
  }
}
