package unnamed;

/**
 * Builds LoadRequest2 messages, seeded from LoadRequest2's shared default instance.
 */
public final class LoadRequestBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public LoadRequestBuilder() {
        super(LoadRequest2.DEFAULT_INSTANCE);
    }
}
