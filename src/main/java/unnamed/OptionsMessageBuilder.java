package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from OptionsMessage's shared default instance, which runs its static registration first.
 */
public final class OptionsMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public OptionsMessageBuilder() {
        super(OptionsMessage.DEFAULT_INSTANCE);
    }
}
