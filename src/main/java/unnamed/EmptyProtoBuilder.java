package unnamed;

public final class EmptyProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    public EmptyProtoBuilder() {
        // Builder that starts from EmptyProto's default instance.
        super(EmptyProto.DEFAULT_INSTANCE);
    }
}
