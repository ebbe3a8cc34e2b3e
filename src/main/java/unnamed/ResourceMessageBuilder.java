package unnamed;

/**
 * Seeded from ResourceMessage's shared default instance, which runs its static registration first.
 */
public final class ResourceMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ResourceMessageBuilder() {
        super(ResourceMessage.DEFAULT_INSTANCE);
    }
}
