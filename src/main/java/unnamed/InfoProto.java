package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message that InfoProtoBuilder builds. Its field numbers appear nowhere in the tree, so it is written with none: callers get the
 * class, its default instance, builder (InfoProtoBuilder) and parser.
 */
public final class InfoProto extends FieldlessMessage {
    public static final InfoProto DEFAULT_INSTANCE;

    static {
        final InfoProto instance = new InfoProto();
        registerDefaultInstance(InfoProto.class, DEFAULT_INSTANCE = instance);
    }

    private InfoProto() {
    }

    @Override
    protected InfoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InfoProto newInstance() {
        return new InfoProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new InfoProtoBuilder();
    }
}
