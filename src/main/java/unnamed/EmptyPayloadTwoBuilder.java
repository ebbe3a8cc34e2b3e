package unnamed;

public final class EmptyPayloadTwoBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Seeded from EmptyPayloadTwo.DEFAULT_INSTANCE; that message declares no fields.
     */
    public EmptyPayloadTwoBuilder() {
        super(EmptyPayloadTwo.DEFAULT_INSTANCE);
    }
}
