package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PanelProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from PanelProto's default instance.
     */
    public PanelProtoBuilder() {
        super(PanelProto.DEFAULT_INSTANCE);
    }
}
