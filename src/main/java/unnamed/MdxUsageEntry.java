package unnamed;

/**
 * One stored MDX usage entry of the persisted user stats: b is the usage time in epoch
 * milliseconds and c the usage type (also the entry's key in ProfileStatsStore.entries).
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; b and c are plain Java fields, not in the message info.
 */
public final class MdxUsageEntry extends FieldlessMessage {
    public static final MdxUsageEntry DEFAULT_INSTANCE;

    /** Usage time in epoch milliseconds. Not on the wire: number unknown. */
    public long b;
    /** Usage type. Not on the wire: number unknown. */
    public int c;

    static {
        final MdxUsageEntry defaultInstance = new MdxUsageEntry();
        registerDefaultInstance(MdxUsageEntry.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MdxUsageEntry() {
    }

    @Override
    protected MdxUsageEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MdxUsageEntry newInstance() {
        return new MdxUsageEntry();
    }
}
