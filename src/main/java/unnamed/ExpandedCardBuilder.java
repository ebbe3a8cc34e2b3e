package unnamed;

public final class ExpandedCardBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    public ExpandedCardBuilder() {
        // Seeds this builder with ConfigMessage3's shared default instance.
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }
}
