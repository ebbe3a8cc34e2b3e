package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CollectionConfig, seeded from its shared default instance.
 */
public final class CollectionConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CollectionConfigBuilder() {
        super(CollectionConfig.defaultInstance);
    }
}
