package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Metadata, seeded from its shared default instance.
 */
public final class MetadataBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MetadataBuilder2() {
        super(Metadata.DEFAULT_INSTANCE);
    }
}
