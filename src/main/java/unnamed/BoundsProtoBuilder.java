package unnamed;

public final class BoundsProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from BoundsProto's default instance.
     */
    public BoundsProtoBuilder() {
        super(BoundsProto.DEFAULT_INSTANCE);
    }
}
