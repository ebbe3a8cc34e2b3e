package unnamed;

public final class CellProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from CellProto's default instance.
     */
    public CellProtoBuilder() {
        super(CellProto.DEFAULT_INSTANCE);
    }
}
