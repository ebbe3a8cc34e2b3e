package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The visibility-criteria message paired with a visual element in InteractionLoggingScreen's visibility keys.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0_, config. They are plain fields, which FieldlessMessage
 * copies, merges and compares.
 */
public final class VisibilityCriteria extends FieldlessMessage {
    public static final VisibilityCriteria DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (1: config). */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public VisibilityConfig config;

    static {
        final VisibilityCriteria defaultInstance = new VisibilityCriteria();
        registerDefaultInstance(VisibilityCriteria.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VisibilityCriteria() {
    }

    public static VisibilityCriteria getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisibilityCriteria defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisibilityCriteria newInstance() {
        return new VisibilityCriteria();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new VisibilityCriteriaBuilder();
    }
}
