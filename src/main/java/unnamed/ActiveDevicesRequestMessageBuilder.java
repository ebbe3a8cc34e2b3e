/*
 * Builder for the fieldless get-active-devices request message, used through the protobuf lite
 * builder API.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ActiveDevicesRequestMessage.a.
 */
public final class ActiveDevicesRequestMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ActiveDevicesRequestMessageBuilder() {
        // Reading a runs the message's static block first, so the default instance is registered
        // before this builder receives it.
        super(ActiveDevicesRequestMessage.a);
    }
}
