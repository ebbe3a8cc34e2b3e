package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProtoLeadMessage, seeded from its shared default instance.
 */
public final class ProtoLeadMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoLeadMessageBuilder() {
        super(ProtoLeadMessage.DEFAULT_INSTANCE);
    }
}
