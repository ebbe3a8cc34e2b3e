package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from HandoffRequestProto.DEFAULT_INSTANCE.
 */
public final class HandoffRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public HandoffRequestBuilder() {
        super(HandoffRequestProto.DEFAULT_INSTANCE);
    }
}
