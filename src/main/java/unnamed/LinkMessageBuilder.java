package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from LinkMessage's shared default instance, which runs its static registration first.
 */
public final class LinkMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public LinkMessageBuilder() {
        super(LinkMessage.DEFAULT_INSTANCE);
    }
}
