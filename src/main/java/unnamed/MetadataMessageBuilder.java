package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MetadataMessage, seeded from its shared default instance.
 */
public final class MetadataMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MetadataMessageBuilder() {
        super(MetadataMessage.DEFAULT_INSTANCE);
    }
}
