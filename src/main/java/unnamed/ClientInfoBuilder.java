package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientInfoBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClientInfoBuilder() {
        // Starts from ClientInfo's shared default instance rather than a new message.
        super(ClientInfo.DEFAULT_INSTANCE);
    }
}
