package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSecondaryMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoSecondaryMessageBuilder() {
        // Seeded with ProtoSecondaryMessage's shared default instance rather than a fresh message.
        super(ProtoSecondaryMessage.DEFAULT_INSTANCE);
    }
}
