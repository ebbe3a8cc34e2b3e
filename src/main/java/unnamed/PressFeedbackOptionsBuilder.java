package unnamed;

public final class PressFeedbackOptionsBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public PressFeedbackOptionsBuilder() {
        // Every new builder starts from the shared default instance.
        super(PressFeedbackOptions.DEFAULT_INSTANCE);
    }
}
