package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ClientLogEvent, seeded from its shared default instance.
 */
public final class ClientLogEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ClientLogEventBuilder() {
        super(ClientLogEvent.DEFAULT_INSTANCE);
    }
}
