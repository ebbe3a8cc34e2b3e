package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for LinkPayload, seeded from its shared default instance.
 */
public final class LinkPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LinkPayloadBuilder() {
        super(LinkPayload.DEFAULT_INSTANCE);
    }
}
