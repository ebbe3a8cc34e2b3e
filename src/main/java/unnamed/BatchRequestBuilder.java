package unnamed;

public final class BatchRequestBuilder extends bdhk implements bdiw {
    public BatchRequestBuilder() {
        // Starts from the shared BatchRequest default instance, passed to the superclass.
        super(BatchRequest.DEFAULT_INSTANCE);
    }
}
