package unnamed;

/**
 * Builder seeded from EmptyResponse's shared default instance, which has no fields.
 */
public final class EmptyResponseBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public EmptyResponseBuilder() {
        super(EmptyResponse.DEFAULT_INSTANCE);
    }
}
