package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from HeartbeatAction.defaultInstance.
 */
public final class HeartbeatActionBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public HeartbeatActionBuilder() {
        super(HeartbeatAction.defaultInstance);
    }
}
