package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from NameMessage's shared default instance, which runs its static registration first.
 */
public final class NameMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public NameMessageBuilder() {
        super(NameMessage.DEFAULT_INSTANCE);
    }
}
