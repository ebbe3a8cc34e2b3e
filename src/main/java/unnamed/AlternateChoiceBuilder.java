package unnamed;

/**
 * Builder for AlternateChoiceMessage, seeded from its shared default instance.
 */
public final class AlternateChoiceBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public AlternateChoiceBuilder() {
        super(AlternateChoiceMessage.DEFAULT_INSTANCE);
    }
}
