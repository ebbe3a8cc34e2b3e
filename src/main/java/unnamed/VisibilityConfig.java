package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The config part of a focus-visibility criteria (VisibilityCriteria.config). InteractionLoggingScreen
 * strips its screenPressedPercentage before it keys updates by criteria.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire. The fields below are plain Java fields (not on the wire: numbers unknown).
 */
public final class VisibilityConfig extends FieldlessMessage {
    public static final VisibilityConfig DEFAULT_INSTANCE;

    /** Presence bits: 2 screenPressedPercentage. Not on the wire. */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public int screenPressedPercentage_;

    static {
        final VisibilityConfig defaultInstance = new VisibilityConfig();
        registerDefaultInstance(VisibilityConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VisibilityConfig() {
    }

    public static VisibilityConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisibilityConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisibilityConfig newInstance() {
        return new VisibilityConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new VisibilityConfigBuilder();
    }
}
