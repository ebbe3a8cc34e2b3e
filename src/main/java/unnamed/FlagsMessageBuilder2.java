package unnamed;

/**
 * Builder for FlagsMessage, always seeded from its shared default instance.
 */
public final class FlagsMessageBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public FlagsMessageBuilder2() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }
}
