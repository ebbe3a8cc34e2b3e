package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The client config's request-retry settings; enabled adds retry=1 to retried request URLs.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): enabled. It is a plain Java field, not in the message info, that stays
 * at its default, false.
 */
public final class RetryFlags extends FieldlessMessage {
    public static final RetryFlags DEFAULT;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final RetryFlags defaultInstance = new RetryFlags();
        registerDefaultInstance(RetryFlags.class, DEFAULT = defaultInstance);
    }

    private RetryFlags() {
    }

    public static RetryFlags getDefaultInstance() {
        return DEFAULT;
    }

    @Override
    protected RetryFlags defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected RetryFlags newInstance() {
        return new RetryFlags();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RetryFlagsBuilder();
    }
}
