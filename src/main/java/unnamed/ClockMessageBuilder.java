package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ClockMessage.DEFAULT_INSTANCE.
 */
public final class ClockMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClockMessageBuilder() {
        super(ClockMessage.DEFAULT_INSTANCE);
    }
}
