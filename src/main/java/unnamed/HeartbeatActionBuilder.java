package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from HeartbeatAction.DEFAULT_INSTANCE.
 */
public final class HeartbeatActionBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public HeartbeatActionBuilder() {
        super(HeartbeatAction.DEFAULT_INSTANCE);
    }
}
