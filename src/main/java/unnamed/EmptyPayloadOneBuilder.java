package unnamed;

public final class EmptyPayloadOneBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Seeded from EmptyPayloadOne.DEFAULT_INSTANCE; that message declares no fields.
     */
    public EmptyPayloadOneBuilder() {
        super(EmptyPayloadOne.DEFAULT_INSTANCE);
    }
}
