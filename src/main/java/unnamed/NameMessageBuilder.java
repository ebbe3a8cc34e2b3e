package unnamed;

/**
 * Seeded from NameMessage's shared default instance, which runs its static registration first.
 */
public final class NameMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public NameMessageBuilder() {
        super(NameMessage.DEFAULT_INSTANCE);
    }
}
