package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from ListProto's default instance; ListProto's builder case returns this
 * class.
 */
public final class SettingsProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public SettingsProtoBuilder() {
        super(ListProto.DEFAULT_INSTANCE);
    }
}
