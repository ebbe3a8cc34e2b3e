/*
 * Immutable snapshot of a trace, holding its name, its root trace UUID, a SnapshotRecord, a
 * SparseArray of span extras and a count of spans that are not yet finished. The fields are public
 * and final. equals, hashCode and toString all cover the same five values, so any
 * TraceSnapshotData with matching values compares equal.
 */
package unnamed;

import android.util.SparseArray;

import java.util.UUID;

final class TraceSnapshotImpl extends TraceSnapshotData {
    public final String name;
    public final UUID rootTraceId;
    public final SnapshotRecord record;
    /**
     * The array is held by reference and the snapshot does not copy it, so later changes made by
     * the caller show through here.
     */
    public final SparseArray spanExtrasSparseArray;
    public final int numUnfinishedSpans;

    public TraceSnapshotImpl(String name, UUID rootTraceId, SnapshotRecord record, SparseArray spanExtrasSparseArray, int numUnfinishedSpans) {
        this.name = name;
        this.rootTraceId = rootTraceId;
        this.record = record;
        this.spanExtrasSparseArray = spanExtrasSparseArray;
        this.numUnfinishedSpans = numUnfinishedSpans;
    }

    @Override
    public int numUnfinishedSpans() {
        return numUnfinishedSpans;
    }

    @Override
    public SparseArray spanExtrasSparseArray() {
        return spanExtrasSparseArray;
    }

    @Override
    public SnapshotRecord record() {
        return record;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public UUID rootTraceId() {
        return rootTraceId;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof TraceSnapshotData) {
                TraceSnapshotData snapshot = (TraceSnapshotData) other;
                // The reference fields use their own equals and the count is compared with ==, so
                // name, rootTraceId, record and the array must be non-null here.
                if (name.equals(snapshot.name())
                        && rootTraceId.equals(snapshot.rootTraceId())
                        && record.equals(snapshot.record())
                        && spanExtrasSparseArray.equals(snapshot.spanExtrasSparseArray())
                        && numUnfinishedSpans == snapshot.numUnfinishedSpans())
                    result = true;
                else
                    result = false;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The same multiply-xor chain with 1000003 runs over the five fields in declaration order,
        // and the count enters as its raw int value.
        int result = ((name.hashCode() ^ 1000003) * 1000003 ^ rootTraceId.hashCode());
        result = ((result * 1000003 ^ record.hashCode())
                * 1000003 ^ spanExtrasSparseArray.hashCode())
                * 1000003 ^ numUnfinishedSpans;
        return result;
    }

    @Override
    public String toString() {
        SparseArray spanExtrasSparseArray = this.spanExtrasSparseArray;
        SnapshotRecord record = this.record;
        // rootTraceId, record and the array are turned into text with toString, which throws on
        // null, whereas name is concatenated and prints as null.
        String rootTraceId = this.rootTraceId.toString();
        String recordString = record.toString();
        String arrayString = spanExtrasSparseArray.toString();
        return "TraceSnapshot{"
                + "name=" + name
                + ", rootTraceId=" + rootTraceId
                + ", record=" + recordString
                + ", spanExtrasSparseArray=" + arrayString
                + ", numUnfinishedSpans=" + numUnfinishedSpans
                + "}";
    }
}
