package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One extra of an action's span details: a tag string (ActionLogger adds one per tag).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): value. It is a plain Java field, not in the message info.
 */
public final class Extra extends FieldlessMessage {
    public static final Extra DEFAULT_INSTANCE;

    public int bitField0;
    /** Not on the wire: number unknown. The tag. */
    public String value = "";

    static {
        final Extra defaultInstance = new Extra();
        registerDefaultInstance(Extra.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Extra() {
    }

    @Override
    protected Extra defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Extra newInstance() {
        return new Extra();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ExtraBuilder();
    }
}
