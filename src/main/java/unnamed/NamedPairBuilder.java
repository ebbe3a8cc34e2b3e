package unnamed;

/**
 * Starts from NamedPair's default instance, which runs NamedPair's static initializer.
 */
public final class NamedPairBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public NamedPairBuilder() {
        super(NamedPair.DEFAULT_INSTANCE);
    }
}
