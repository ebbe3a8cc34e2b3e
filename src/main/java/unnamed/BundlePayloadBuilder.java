package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for BundlePayload, seeded from its shared default instance.
 */
public final class BundlePayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public BundlePayloadBuilder() {
        super(BundlePayload.DEFAULT_INSTANCE);
    }
}
