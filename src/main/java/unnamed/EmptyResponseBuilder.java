package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from EmptyResponse's shared default instance, which has no fields.
 */
public final class EmptyResponseBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public EmptyResponseBuilder() {
        super(EmptyResponse.DEFAULT_INSTANCE);
    }
}
