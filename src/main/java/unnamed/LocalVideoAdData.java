package unnamed;

/**
 * The local video ad of an ad break entry (AdBreakFlagsHolder, present when its bit 1 is set).
 * Not on the wire (numbers unknown): startTime, a plain Java field, not in the message info.
 */
public final class LocalVideoAdData extends FieldlessMessage {
    public static final LocalVideoAdData DEFAULT_INSTANCE;

    static {
        final LocalVideoAdData defaultInstance = new LocalVideoAdData();
        registerDefaultInstance(LocalVideoAdData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: number unknown. */
    public int startTime;

    private LocalVideoAdData() {
    }

    @Override
    protected LocalVideoAdData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LocalVideoAdData newInstance() {
        return new LocalVideoAdData();
    }
}
