package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class RowProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from RowProto's default instance.
     */
    public RowProtoBuilder() {
        super(RowProto.DEFAULT_INSTANCE);
    }
}
