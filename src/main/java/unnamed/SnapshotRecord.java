package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The trace record of a snapshot (TraceSnapshotImpl.record): its spans and trace id.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): spans, traceIdHigh, traceIdLow. They are plain Java fields, not in the
 * message info, that stay at their defaults (no spans, id 0).
 */
public final class SnapshotRecord extends FieldlessMessage {
    public static final SnapshotRecord DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The spans (TraceProto2) of the trace. */
    public ProtobufList spans = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public long traceIdHigh;
    /** Not on the wire: number unknown. */
    public long traceIdLow;

    static {
        final SnapshotRecord defaultInstance = new SnapshotRecord();
        registerDefaultInstance(SnapshotRecord.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SnapshotRecord() {
    }

    public static SnapshotRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SnapshotRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SnapshotRecord newInstance() {
        return new SnapshotRecord();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SnapshotRecordBuilder();
    }

    /** No-argument builder; all starting state comes from DEFAULT_INSTANCE. */
    public static final class SnapshotRecordBuilder extends FieldlessMessage.FieldlessBuilder {
        public SnapshotRecordBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
