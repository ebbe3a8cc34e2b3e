package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CellProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from CellProto's default instance.
     */
    public CellProtoBuilder() {
        super(CellProto.DEFAULT_INSTANCE);
    }
}
