package unnamed;

public final class PanelProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    /**
     * Builder that starts from PanelProto's default instance.
     */
    public PanelProtoBuilder() {
        super(PanelProto.DEFAULT_INSTANCE);
    }
}
