/*
 * Guava Function that stores a snapshot's entry list in a shared AtomicReference and returns a
 * copy with its entries emptied. SnapshotListFunction reads a reference of this kind later.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Function;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Captures the snapshot's entries and clears them from the snapshot.
 */
public final class ResetAndCaptureFunction implements Function {
  public final AtomicReference<List<GroupEntry>> ref;

  public ResetAndCaptureFunction(AtomicReference<List<GroupEntry>> ref) {
    this.ref = ref;
  }

  @Override
  public final Object apply(Object o) {
    StatsSnapshot state = (StatsSnapshot) o;
    ProtobufList newDelta = state.entries;
    // The reference is overwritten on each call, so it holds the entries of the last snapshot this
    // function processed.
    ref.set(newDelta);
    StatsSnapshotBuilder builder = (StatsSnapshotBuilder) state.toBuilder();
    // The entries are swapped for an empty list; the list already placed in ref is not cleared.
    builder.copyOnWrite();
    ((StatsSnapshot) builder.instance).entries = StatsSnapshot.emptyProtobufList();
    return (StatsSnapshot) builder.build();
  }
}
