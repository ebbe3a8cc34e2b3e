package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ServiceOptions, seeded from its shared default instance.
 */
public final class ServiceOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ServiceOptionsBuilder() {
        super(ServiceOptions.DEFAULT_INSTANCE);
    }
}
