package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ClientData, seeded from its shared default instance.
 */
public final class ClientDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ClientDataBuilder() {
        super(ClientData.DEFAULT_INSTANCE);
    }
}
