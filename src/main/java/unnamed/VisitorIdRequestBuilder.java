package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from VisitorIdRequestProto.DEFAULT_INSTANCE.
 */
public final class VisitorIdRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public VisitorIdRequestBuilder() {
        super(VisitorIdRequestProto.DEFAULT_INSTANCE);
    }
}
