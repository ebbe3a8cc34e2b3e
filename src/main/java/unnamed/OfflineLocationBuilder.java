package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for OfflineLocation, seeded from its shared default instance.
 */
public final class OfflineLocationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public OfflineLocationBuilder() {
        super(OfflineLocation.DEFAULT_INSTANCE);
    }
}
