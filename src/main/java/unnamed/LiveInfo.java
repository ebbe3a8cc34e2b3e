package unnamed;

/**
 * The live details of a video: presence bits (1 marks live details), whether it is live, and its
 * live head in ms. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire.
 */
public final class LiveInfo extends FieldlessMessage {
    public static final LiveInfo DEFAULT_INSTANCE;
    /** The same default instance, under the other name the tree reads it by. */
    public static final LiveInfo defaultInstance;

    /** Not on the wire: presence bits; 1 marks live details. */
    public int bits;
    /** Not on the wire: number unknown. */
    public boolean isLive;
    /** Not on the wire: number unknown. */
    public long liveHeadMs;

    static {
        LiveInfo instance = new LiveInfo();
        registerDefaultInstance(LiveInfo.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private LiveInfo() {
    }

    public long getLiveHeadMs() {
        return liveHeadMs;
    }

    @Override
    protected LiveInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LiveInfo newInstance() {
        return new LiveInfo();
    }
}
