package unnamed;

public final class StyleProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from StyleProto's default instance.
     */
    public StyleProtoBuilder() {
        super(StyleProto.DEFAULT_INSTANCE);
    }
}
