package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The fantasy account state entity message that UnpluggedFantasyAccountStateEntityModel wraps.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): b, c, d. They are plain Java fields, not in the message info, that stay at
 * their defaults: b (presence bits) 0, c (the entity key) "", d (the account state number) 0.
 */
public final class UnpluggedFantasyAccountStateEntity extends FieldlessMessage {
    public static final UnpluggedFantasyAccountStateEntity DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits; bit 1 tells that c is set. */
    public int b;
    /** Not on the wire: number unknown. The entity key. */
    public String c = "";
    /** Not on the wire: number unknown. The account state number. */
    public int d;

    static {
        final UnpluggedFantasyAccountStateEntity defaultInstance = new UnpluggedFantasyAccountStateEntity();
        registerDefaultInstance(UnpluggedFantasyAccountStateEntity.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UnpluggedFantasyAccountStateEntity() {
    }

    @Override
    protected UnpluggedFantasyAccountStateEntity defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UnpluggedFantasyAccountStateEntity newInstance() {
        return new UnpluggedFantasyAccountStateEntity();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new UnpluggedFantasyAccountStateBuilder();
    }
}
