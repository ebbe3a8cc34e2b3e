package unnamed;

/**
 * Builder for ChoiceMessage, always seeded from its shared default instance.
 */
public final class ChoiceMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ChoiceMessageBuilder() {
        super(ChoiceMessage.DEFAULT_INSTANCE);
    }
}
