package unnamed;

/**
 * Written from its callers: the delayed-event store's counters, one long per counted event, kept in
 * one builder by CounterStats and DelayedEventPage. Its field numbers appear nowhere in the tree, so
 * its message info lists no fields. Not on the wire (numbers unknown): all fields below.
 * The callers name the presence words two ways (presenceBits1..3 in CounterStats, bitField0_ and
 * bitField1_ in DelayedEventPage); both sets are kept as written, as no file says how they line up.
 */
public final class StoreRecord extends FieldlessMessage<StoreRecord, StoreEditor> {
    public static final StoreRecord DEFAULT_INSTANCE;

    public int presenceBits1;
    public int presenceBits2;
    public int presenceBits3;
    public int bitField0_;
    public int bitField1_;

    /** Tallies by BufferStatus ordinal (CounterStats). */
    public long eventCount1;
    public long eventCount2;
    public long eventCount3;
    public long eventCount4;
    public long eventCount5;
    public long eventCount6;
    public long eventCount7;
    public long eventCount8;
    public long eventCount9;
    public long eventCount11;
    public long eventCount12;
    public long eventCount13;
    public long eventCount14;
    public long eventCount15;
    public long eventCount16;
    public long eventCount17;
    public long eventCount18;
    public long eventCount19;
    public long eventCount20;
    public long eventCount21;
    public long eventCount22;
    public long eventCount23;
    public long eventCount24;
    public long eventCount25;
    public long eventCount26;
    public long eventCount27;
    public long eventCount28;
    public long eventCount29;
    public long eventCount30;
    public long eventCount31;
    public long eventCount32;
    public long eventCount33;
    public long eventCount34;
    public long eventCount35;
    public long eventCount36;
    public long eventCount37;
    public long eventCount38;
    public long eventCount39;
    public long eventCountOther;

    /** Page and dispatch tallies (DelayedEventPage). */
    public long closeCount;
    public long closeInMemoryCount;
    public long emptyGroupListCount;
    public long groupChecksumFailureCount;
    public long pageLoadCount;
    public long pageLoadFailureCount;
    public long pageLoadUnrecoverableCount;
    public long pageRestoreCount;
    public long unknownEventTypeCount;

    static {
        final StoreRecord instance = new StoreRecord();
        registerDefaultInstance(StoreRecord.class, DEFAULT_INSTANCE = instance);
    }

    private StoreRecord() {
    }

    @Override
    protected StoreRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StoreRecord newInstance() {
        return new StoreRecord();
    }

    @Override
    protected StoreEditor newBuilder() {
        return new StoreEditor();
    }
}
