package unnamed;

public final class ItemProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from ItemProto's default instance.
     */
    public ItemProtoBuilder() {
        super(ItemProto.DEFAULT_INSTANCE);
    }
}
