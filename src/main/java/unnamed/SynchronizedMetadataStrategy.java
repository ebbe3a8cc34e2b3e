/*
 * Reads and compare-and-sets a MetadataHolder's currentMetadata field while holding the holder's
 * monitor, as an alternative to the field-updater strategy.
 */
package unnamed;

final class SynchronizedMetadataStrategy implements MetadataStrategy {

  @Override
  public final MetadataNode getMetadata(MetadataHolder trace) {
    MetadataNode currentMetadata;
    // Locking the holder itself serializes these calls with any other code that synchronizes on
    // the same holder.
    synchronized (trace) {
      currentMetadata = trace.currentMetadata;
    }
    return currentMetadata;
  }

  @Override
  public final boolean compareAndSetMetadata(MetadataHolder trace, MetadataNode expect, MetadataNode update) {
    boolean result;
    synchronized (trace) {
      // Reference comparison, so an equal but distinct node does not match.
      if (trace.currentMetadata == expect) {
        trace.currentMetadata = update;
        result = true;
      } else {
        result = false;
      }
    }
    return result;
  }
}
