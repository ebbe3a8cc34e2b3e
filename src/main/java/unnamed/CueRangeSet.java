package unnamed;

import com.google.common.base.Function;

import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;
import java.util.TreeSet;

public final class CueRangeSet implements Iterable<EndpointCueRange> {
  public final TreeSet<CueEndpoint> byTimeRange;
  public final TreeSet<EndpointCueRange> byEntry;

  public CueRangeSet(AppComponents appComponents) {
    CueRangeComparator comparator = new CueRangeComparator(appComponents);
    this.byTimeRange = new TreeSet<CueEndpoint>(comparator.entryComparator);
    this.byEntry = new TreeSet<EndpointCueRange>(comparator);
  }

  public final Iterator<CueEndpoint> rangeIterator(long startMs, long endMs) {
    Iterator<CueEndpoint> iterator;
    if (endMs == Long.MAX_VALUE) {
      EndpointCueRange startMarker = new EndpointCueRange(startMs, startMs, 0x80000000, "\u0000");
      iterator = byTimeRange.tailSet(startMarker.enterEndpoint).iterator();
    } else {
      EndpointCueRange startMarker = new EndpointCueRange(startMs, startMs, 0x80000000, "\u0000");
      EndpointCueRange endMarker = new EndpointCueRange(endMs + 1, endMs + 1, 0x80000000, "\u0000");
      CueEndpoint startMarker2 = startMarker.enterEndpoint;
      CueEndpoint endMarker2 = endMarker.enterEndpoint;
      NavigableSet<CueEndpoint> navigableSet = byTimeRange;

      SortedSet<CueEndpoint> sortedSet = navigableSet.subSet(startMarker2, endMarker2);
      iterator = sortedSet.iterator();
    }
    return iterator;
  }

  public final void removeMatching(Function predicate, ValueConsumer consumer) {
    Iterator<EndpointCueRange> iterator = byEntry.iterator();
    while (iterator.hasNext()) {
      EndpointCueRange range = iterator.next();
      if ((Boolean) predicate.apply(range)) {
        iterator.remove();
        byTimeRange.remove(range.enterEndpoint);
        byTimeRange.remove(range.exitEndpoint);

        ((SegmentEndConsumer) consumer).owner.resetCue((PlaybackCue) range);
      }
    }
  }

  @Override
  public final Iterator<EndpointCueRange> iterator() {
    return byEntry.iterator();
  }
}
