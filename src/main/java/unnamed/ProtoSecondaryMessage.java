package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message that ProtoSecondaryMessageBuilder builds. Its field numbers appear nowhere in the tree, so it is written with none: callers get the
 * class, its default instance, builder (ProtoSecondaryMessageBuilder) and parser.
 */
public final class ProtoSecondaryMessage extends FieldlessMessage {
    public static final ProtoSecondaryMessage DEFAULT_INSTANCE;

    static {
        final ProtoSecondaryMessage instance = new ProtoSecondaryMessage();
        registerDefaultInstance(ProtoSecondaryMessage.class, DEFAULT_INSTANCE = instance);
    }

    private ProtoSecondaryMessage() {
    }

    @Override
    protected ProtoSecondaryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProtoSecondaryMessage newInstance() {
        return new ProtoSecondaryMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ProtoSecondaryMessageBuilder();
    }
}
