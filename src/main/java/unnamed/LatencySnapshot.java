package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One window of task timings taken by LatencyHistogram.snapshotAndReset (counts, percentiles, maxima and totals, in microseconds, and the window length in milliseconds).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class LatencySnapshot extends FieldlessMessage {
    public static final LatencySnapshot DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int sampleCount;
    /** Not on the wire: number unknown. */
    public int elapsedMillis;
    /** Not on the wire: number unknown. */
    public int queueDelayP50;
    /** Not on the wire: number unknown. */
    public int queueDelayP99;
    /** Not on the wire: number unknown. */
    public int queueDelayMax;
    /** Not on the wire: number unknown. */
    public int runTimeP99;
    /** Not on the wire: number unknown. */
    public int runTimeMax;
    /** Not on the wire: number unknown. */
    public int lockWaitTotal;
    /** Not on the wire: number unknown. */
    public int lockWaitMax;
    /** Not on the wire: number unknown. */
    public int runTimeTotal;
    /** Not on the wire: number unknown. */
    public int cpuTimeTotal;

    static {
        final LatencySnapshot defaultInstance = new LatencySnapshot();
        registerDefaultInstance(LatencySnapshot.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LatencySnapshot() {
    }

    @Override
    protected LatencySnapshot defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LatencySnapshot newInstance() {
        return new LatencySnapshot();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LatencySnapshotBuilder();
    }
}
