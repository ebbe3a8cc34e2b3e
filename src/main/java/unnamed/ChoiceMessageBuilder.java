package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ChoiceMessage, always seeded from its shared default instance.
 */
public final class ChoiceMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ChoiceMessageBuilder() {
        super(ChoiceMessage.DEFAULT_INSTANCE);
    }
}
