/*
 * Builder for the toggle message, started from that message's registered default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleMessageBuilder extends GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public ToggleMessageBuilder() {
        super(ToggleMessage.defaultInstance);
    }
}
