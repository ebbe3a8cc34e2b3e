package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A comparator for cue ranges. Orders using enter cue entry's time, priority, EntryType, CueEntry's
 * associated cue range's unique id.
 */
public final class CueRangeComparator implements Comparator<EndpointCueRange>, Serializable {
  public final CueEntryComparator entryComparator;

  public CueRangeComparator(AppComponents appComponents) {
    this.entryComparator = new CueEntryComparator(appComponents);
  }

  @Override
  public final int compare(EndpointCueRange thisRange, EndpointCueRange thatRange) {
    // Only the enter endpoints are compared, so the exit endpoint has no effect on where a range
    // sits in a TreeSet.
    return entryComparator.compare(thisRange.enterEndpoint, thatRange.enterEndpoint);
  }
}
