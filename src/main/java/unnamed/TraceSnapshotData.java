package unnamed;

import android.util.SparseArray;

import java.util.UUID;

/**
 * The values of a trace snapshot: the trace's name, its root trace id, the snapshot record, the span
 * extras by span index and the number of spans not yet finished. TraceSnapshotImpl holds them.
 * (Not the sink-side TraceSnapshot, which collects entries written into a map.)
 */
public abstract class TraceSnapshotData {
    public abstract String name();

    public abstract UUID rootTraceId();

    public abstract SnapshotRecord record();

    public abstract SparseArray spanExtrasSparseArray();

    public abstract int numUnfinishedSpans();
}
