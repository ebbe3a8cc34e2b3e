package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CollectionRateSpec, seeded from its shared default instance.
 */
public final class CollectionRateSpecBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CollectionRateSpecBuilder() {
        super(CollectionRateSpec.DEFAULT_INSTANCE);
    }
}
