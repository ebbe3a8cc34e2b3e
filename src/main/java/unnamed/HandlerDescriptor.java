package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The default arguments a command handler gives for its command (CommandHandler4.getDefaultArgs).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class HandlerDescriptor extends FieldlessMessage {
    public static final HandlerDescriptor DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (1 kind). */
    public int bits;
    /** Not on the wire: number unknown. */
    public int kind;

    static {
        final HandlerDescriptor defaultInstance = new HandlerDescriptor();
        registerDefaultInstance(HandlerDescriptor.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HandlerDescriptor() {
    }

    @Override
    protected HandlerDescriptor defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HandlerDescriptor newInstance() {
        return new HandlerDescriptor();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new HandlerDescriptorBuilder();
    }
}
