package unnamed;

public final class ExtraProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    public ExtraProtoBuilder() {
        // Builder that starts from ExtraProto's default instance.
        super(ExtraProto.DEFAULT_INSTANCE);
    }
}
