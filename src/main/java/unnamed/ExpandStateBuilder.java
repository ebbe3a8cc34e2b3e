package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExpandState that starts from that message's default instance.
 */
public final class ExpandStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ExpandStateBuilder() {
        super(ExpandState.defaultInstance);
    }
}
