package unnamed;

/**
 * Seeded from OptionsMessage's shared default instance, which runs its static registration first.
 */
public final class OptionsMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public OptionsMessageBuilder() {
        super(OptionsMessage.DEFAULT_INSTANCE);
    }
}
