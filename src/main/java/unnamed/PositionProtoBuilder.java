package unnamed;

public final class PositionProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from PositionProto's default instance.
     */
    public PositionProtoBuilder() {
        super(PositionProto.DEFAULT_INSTANCE);
    }
}
