package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from DelayedEventStoreProto.DEFAULT_INSTANCE.
 */
public final class DelayedEventStoreProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public DelayedEventStoreProtoBuilder() {
        super(DelayedEventStoreProto.DEFAULT_INSTANCE);
    }
}
