package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ApplicationSettingsEndpoint, seeded from its shared default instance.
 */
public final class ApplicationSettingsEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ApplicationSettingsEndpointBuilder() {
        super(ApplicationSettingsEndpoint.DEFAULT_INSTANCE);
    }
}
