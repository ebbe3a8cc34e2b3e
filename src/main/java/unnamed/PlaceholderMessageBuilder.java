package unnamed;

/**
 * Builder seeded from the shared default; unset fields keep default values.
 */
public final class PlaceholderMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public PlaceholderMessageBuilder() {
        super(PlaceholderMessage.DEFAULT_INSTANCE);
    }
}
