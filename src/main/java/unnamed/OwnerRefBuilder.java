package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for OwnerRef, seeded from its shared default instance.
 */
public final class OwnerRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public OwnerRefBuilder() {
        super(OwnerRef.DEFAULT_INSTANCE);
    }
}
