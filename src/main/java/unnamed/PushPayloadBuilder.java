package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PushPayload.DEFAULT_INSTANCE.
 */
public final class PushPayloadBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PushPayloadBuilder() {
        super(PushPayload.DEFAULT_INSTANCE);
    }
}
