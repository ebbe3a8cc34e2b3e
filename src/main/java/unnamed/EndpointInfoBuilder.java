package unnamed;

/**
 * Builds EndpointInfo2 messages, seeded from EndpointInfo2's shared default instance.
 */
public final class EndpointInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public EndpointInfoBuilder() {
        super(EndpointInfo2.DEFAULT_INSTANCE);
    }
}
