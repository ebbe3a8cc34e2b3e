package unnamed;

public final class PoTokenRequestBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance; callers run copyOnWrite before writing fields.
     */
    public PoTokenRequestBuilder() {
        super(PoTokenRequest2.DEFAULT_INSTANCE);
    }
}
