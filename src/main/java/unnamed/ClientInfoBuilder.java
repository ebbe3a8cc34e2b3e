package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientInfoBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClientInfoBuilder() {
        // Starts from ClientInfo's shared default instance rather than a new message.
        super(ClientInfo.DEFAULT_INSTANCE);
    }

    /**
     * Stores the boolean field d, which AdBreakRequest fills with its skippable value, and sets
     * its presence bit (2).
     */
    public final ClientInfoBuilder setSkippable(boolean skippable) {
        copyOnWrite();
        ClientInfo clientInfo = (ClientInfo) instance;
        clientInfo.b |= 2;
        clientInfo.d = skippable;
        return this;
    }
}
