package unnamed;

public final class MetaProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    public MetaProtoBuilder() {
        // Builder that starts from MetaProto's default instance.
        super(MetaProto.DEFAULT_INSTANCE);
    }
}
