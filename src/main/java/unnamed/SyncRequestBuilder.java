package unnamed;

public final class SyncRequestBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from SyncRequest's shared default instance, so every field begins unset.
     */
    public SyncRequestBuilder() {
        super(unnamed.SyncRequest.defaultInstance);
    }
}
