package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from ResourceMessage's shared default instance, which runs its static registration first.
 */
public final class ResourceMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ResourceMessageBuilder() {
        super(ResourceMessage.DEFAULT_INSTANCE);
    }
}
