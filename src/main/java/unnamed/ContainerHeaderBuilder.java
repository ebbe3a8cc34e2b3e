package unnamed;

public final class ContainerHeaderBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public ContainerHeaderBuilder() {
        // Builds ShortPair messages despite its name, seeded from ShortPair's default.
        super(ShortPair.DEFAULT_INSTANCE);
    }
}
