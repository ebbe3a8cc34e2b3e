/*
 * Guava Function that folds one GroupEntry into a StatsSnapshot. SameKeyPredicate finds the first
 * existing entry with the same key, status and timestamp. If there is none, the new entry is
 * appended as is. Otherwise its cache and write counts are added to that entry's counts, and the
 * merged entry replaces it at the same index.
 */
package unnamed;
import com.google.common.collect.Iterators;

import com.google.common.base.Function;

/**
 * Adds an entry's counts to the matching snapshot entry, or appends the entry when none matches.
 */
public final class MergeStatsFunction implements Function {
  public final GroupEntry newStats;

  public MergeStatsFunction(GroupEntry newStats) {
    this.newStats = newStats;
  }

  @Override
  public final Object apply(Object o) {
    StatsSnapshot state = (StatsSnapshot) o;
    Iterable entries = state.entries;
    GroupEntry stats = newStats;
    SameKeyPredicate predicate = new SameKeyPredicate(stats);
    // indexOf returns -1 when nothing matches; if several entries match, only the first is merged.
    int index = Iterators.indexOf(entries.iterator(), predicate);
    StatsSnapshot result;
    if (index == -1) {
      StatsSnapshotBuilder builder = (StatsSnapshotBuilder) state.toBuilder();
      builder.addEntries(stats);
      result = (StatsSnapshot) builder.build();
    } else {
      GroupEntry entry = (GroupEntry) state.entries.get(index);
      GroupEntryBuilder builder0 = (GroupEntryBuilder) entry.toBuilder();
      // Example: an existing cache 2 and write 5 plus a new cache 1 and write 4 give cache 3 and
      // write 9, using plain long addition. All other fields come from the existing entry.
      long value = entry.cacheCount + stats.cacheCount;
      builder0.copyOnWrite();
      GroupEntry cacheEntry = (GroupEntry) builder0.instance;
      cacheEntry.flags |= 0x10;
      cacheEntry.cacheCount = value;
      long writeValue = entry.writeCount + stats.writeCount;
      builder0.copyOnWrite();
      GroupEntry writeEntry = (GroupEntry) builder0.instance;
      writeEntry.flags |= 0x20;
      writeEntry.writeCount = writeValue;
      GroupEntry merged = (GroupEntry) builder0.build();
      StatsSnapshotBuilder builder = (StatsSnapshotBuilder) state.toBuilder();
      builder.setEntries(index, merged);
      result = (StatsSnapshot) builder.build();
    }
    return result;
  }
}
