/*
 * Sums the lengths of all segments of a cache entry, giving zero when the entry has no segments.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.function.ToLongFunction;

public final class EntryTotalLengthFunction implements ToLongFunction {
  @Override
  public final long applyAsLong(Object obj) {
    return Collection$_EL.stream(((VideoCacheEntry)obj).segments.values()).mapToLong(new SegmentLengthFunction()).sum();
  }
}
