package unnamed;

/**
 * Builder that starts from ListProto's default instance; ListProto's builder case returns this
 * class.
 */
public final class SettingsProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    public SettingsProtoBuilder() {
        super(ListProto.DEFAULT_INSTANCE);
    }
}
