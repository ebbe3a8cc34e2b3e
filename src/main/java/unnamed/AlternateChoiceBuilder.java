package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for AlternateChoiceMessage, seeded from its shared default instance.
 */
public final class AlternateChoiceBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public AlternateChoiceBuilder() {
        super(AlternateChoiceMessage.DEFAULT_INSTANCE);
    }
}
