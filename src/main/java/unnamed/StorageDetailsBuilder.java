package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for StorageDetails, seeded from its shared default instance.
 */
public final class StorageDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public StorageDetailsBuilder() {
        super(StorageDetails.DEFAULT_INSTANCE);
    }
}
