package unnamed;

public final class RowProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from RowProto's default instance.
     */
    public RowProtoBuilder() {
        super(RowProto.DEFAULT_INSTANCE);
    }
}
