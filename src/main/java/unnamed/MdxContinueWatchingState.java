package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The continue-watching-on-TV state kept in the "mdx" store (ContinueWatchingStoreProvider),
 * filled from the old prefs by MdxContinueWatchingMigration. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class MdxContinueWatchingState extends FieldlessMessage {
    public static final MdxContinueWatchingState DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 1 continueWatchingRouteId, 2 continueWatchingLastShown, 4 continueWatchingVisible, 8 disabledByUser. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public String continueWatchingRouteId = "";
    /** Not on the wire: number unknown. */
    public long continueWatchingLastShown;
    /** Not on the wire: number unknown. */
    public boolean continueWatchingVisible;
    /** Not on the wire: number unknown. */
    public boolean disabledByUser;

    static {
        final MdxContinueWatchingState instance = new MdxContinueWatchingState();
        registerDefaultInstance(MdxContinueWatchingState.class, DEFAULT_INSTANCE = instance);
    }

    private MdxContinueWatchingState() {
    }

    @Override
    protected MdxContinueWatchingState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MdxContinueWatchingState newInstance() {
        return new MdxContinueWatchingState();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MdxContinueWatchingStateBuilder();
    }
}
