package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The delayed-event store's running counters, as PageSource (page creation and trims) and
 * DispatchStats (dispatches by type and reason) update them through StatsBuilder: each writer reads
 * a counter, calls copyOnWrite and writes the counter back with its presence bit. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire.
 */
public final class StatsRecord extends FieldlessMessage {
    public static final StatsRecord DEFAULT_INSTANCE;

    /** Not on the wire: presence bits as PageSource sets them (0x4000000 trimCount, 0x8000000 timedTrimCount, 0x10000000 forcedTrimCount, 0x20000000 trimDurationTotal, 0x80000000 loadedPageMax). */
    public int bitField2;
    /** Not on the wire: presence bits as PageSource sets them (1 residentPageMax, 2 loadedPageTotal, 4 residentPageTotal, 8 pageCreateCount). */
    public int bitField3;
    /** Not on the wire: presence bits DispatchStats sets for its counters. */
    public int bitField4;

    /** Not on the wire: number unknown. Pages created. */
    public long pageCreateCount;
    /** Not on the wire: number unknown. Trims that ran because a limit was passed or forced. */
    public long forcedTrimCount;
    /** Not on the wire: number unknown. Trims run. */
    public long trimCount;
    /** Not on the wire: number unknown. Trims that counted their duration. */
    public long timedTrimCount;
    /** Not on the wire: number unknown. The summed duration of those trims. */
    public long trimDurationTotal;
    /** Not on the wire: number unknown. Resident pages summed over trims. */
    public long residentPageTotal;
    /** Not on the wire: number unknown. Loaded pages summed over trims. */
    public long loadedPageTotal;
    /** Not on the wire: number unknown. The most resident pages one trim saw. */
    public long residentPageMax;
    /** Not on the wire: number unknown. The most loaded pages one trim saw. */
    public long loadedPageMax;

    /** Not on the wire: number unknown. */
    public long dispatchAllCount;
    /** Not on the wire: number unknown. */
    public long type4TaskCount;
    /** Not on the wire: number unknown. */
    public long type4Reason2Count;
    /** Not on the wire: number unknown. */
    public long type4Reason4Count;
    /** Not on the wire: number unknown. */
    public long type4Reason5Count;
    /** Not on the wire: number unknown. */
    public long type4Reason6Count;
    /** Not on the wire: number unknown. */
    public long otherTypeTaskCount;
    /** Not on the wire: number unknown. */
    public long otherTypeReason2Count;
    /** Not on the wire: number unknown. */
    public long otherTypeReason4Count;
    /** Not on the wire: number unknown. */
    public long otherTypeReason5Count;
    /** Not on the wire: number unknown. */
    public long otherTypeReason6Count;

    static {
        final StatsRecord instance = new StatsRecord();
        registerDefaultInstance(StatsRecord.class, DEFAULT_INSTANCE = instance);
    }

    private StatsRecord() {
    }

    @Override
    protected StatsRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StatsRecord newInstance() {
        return new StatsRecord();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StatsBuilder();
    }
}
