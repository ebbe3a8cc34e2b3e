package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The state message a proto block reports through getStateProto().
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class BlockState extends FieldlessMessage {
    public static final BlockState DEFAULT_INSTANCE;

    static {
        final BlockState defaultInstance = new BlockState();
        registerDefaultInstance(BlockState.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BlockState() {
    }

    @Override
    protected BlockState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BlockState newInstance() {
        return new BlockState();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new Builder();
    }

    /** No-argument builder; all starting state comes from DEFAULT_INSTANCE. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
