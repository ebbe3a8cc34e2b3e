package unnamed;

public final class FlagsProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from FlagsProto's default instance.
     */
    public FlagsProtoBuilder() {
        super(FlagsProto.DEFAULT_INSTANCE);
    }
}
