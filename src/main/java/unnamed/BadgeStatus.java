package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The badge state OfflinePreferenceWriter stores in the data store under the badge's key. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire.
 * Not on the wire (numbers unknown): enabled, and bitField, its presence bit (1: enabled).
 */
public final class BadgeStatus extends FieldlessMessage {
    public static final BadgeStatus DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    /** Not on the wire: number unknown. Presence bits (1: enabled). */
    public int bitField;

    static {
        final BadgeStatus defaultInstance = new BadgeStatus();
        registerDefaultInstance(BadgeStatus.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BadgeStatus() {
    }

    @Override
    protected BadgeStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BadgeStatus newInstance() {
        return new BadgeStatus();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new BadgeStatusBuilder();
    }
}
