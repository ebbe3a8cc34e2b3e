package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SecondaryPayload, seeded from its shared default instance.
 */
public final class SecondaryPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SecondaryPayloadBuilder() {
        super(SecondaryPayload.DEFAULT_INSTANCE);
    }
}
