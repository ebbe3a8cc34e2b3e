package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message that ProtoBuilderStub builds. Its field numbers appear nowhere in the tree, so it is written with none: callers get the
 * class, its default instance, builder (ProtoBuilderStub) and parser.
 */
public final class ProtoBuilderStubMessage extends FieldlessMessage {
    public static final ProtoBuilderStubMessage DEFAULT_INSTANCE;

    static {
        final ProtoBuilderStubMessage instance = new ProtoBuilderStubMessage();
        registerDefaultInstance(ProtoBuilderStubMessage.class, DEFAULT_INSTANCE = instance);
    }

    private ProtoBuilderStubMessage() {
    }

    @Override
    protected ProtoBuilderStubMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProtoBuilderStubMessage newInstance() {
        return new ProtoBuilderStubMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ProtoBuilderStub();
    }
}
