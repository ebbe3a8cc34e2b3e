package unnamed;

public final class ViewProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from ViewProto's default instance.
     */
    public ViewProtoBuilder() {
        super(ViewProto.DEFAULT_INSTANCE);
    }
}
