package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message that PendingMessageBuilder2 builds. Its field numbers appear nowhere in the tree, so it is written with none: callers get the
 * class, its default instance, builder (PendingMessageBuilder2) and parser.
 */
public final class PendingMessage2 extends FieldlessMessage {
    public static final PendingMessage2 defaultInstance;

    static {
        final PendingMessage2 instance = new PendingMessage2();
        registerDefaultInstance(PendingMessage2.class, defaultInstance = instance);
    }

    private PendingMessage2() {
    }

    @Override
    protected PendingMessage2 defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected PendingMessage2 newInstance() {
        return new PendingMessage2();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PendingMessageBuilder2();
    }
}
