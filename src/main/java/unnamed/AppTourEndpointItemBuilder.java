package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for AppTourEndpointItem, seeded from its shared default instance.
 */
public final class AppTourEndpointItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public AppTourEndpointItemBuilder() {
        super(AppTourEndpointItem.DEFAULT_INSTANCE);
    }
}
