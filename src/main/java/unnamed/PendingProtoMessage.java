package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message that PendingMessageBuilder builds (a protobuf message, not the upb-backed PendingMessage).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: callers get the
 * class, its default instance, builder and parser.
 */
public final class PendingProtoMessage extends FieldlessMessage {
    public static final PendingProtoMessage DEFAULT_INSTANCE;

    static {
        final PendingProtoMessage defaultInstance = new PendingProtoMessage();
        registerDefaultInstance(PendingProtoMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PendingProtoMessage() {
    }

    @Override
    protected PendingProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PendingProtoMessage newInstance() {
        return new PendingProtoMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PendingMessageBuilder();
    }
}
