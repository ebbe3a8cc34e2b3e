package unnamed;

/**
 * Builder seeded from EmptyRequest's shared default instance, which has no fields.
 */
public final class EmptyRequestBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public EmptyRequestBuilder() {
        super(EmptyRequest.DEFAULT_INSTANCE);
    }
}
