package unnamed;

public final class InfoProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    public InfoProtoBuilder() {
        // Builder that starts from InfoProto's default instance.
        super(InfoProto.DEFAULT_INSTANCE);
    }
}
