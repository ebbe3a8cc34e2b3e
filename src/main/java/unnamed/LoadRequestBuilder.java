package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds LoadRequest2 messages, seeded from LoadRequest2's shared default instance.
 */
public final class LoadRequestBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public LoadRequestBuilder() {
        super(LoadRequest2.DEFAULT_INSTANCE);
    }
}
