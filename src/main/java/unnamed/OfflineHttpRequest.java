package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stored offline HTTP request message (a delayed ping kept for retry).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class OfflineHttpRequest extends FieldlessMessage {
    public static final OfflineHttpRequest DEFAULT_INSTANCE;

    static {
        final OfflineHttpRequest defaultInstance = new OfflineHttpRequest();
        registerDefaultInstance(OfflineHttpRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; 0x2000 marks trafficTag as set (not on the wire: numbers unknown). */
    public int bitField0;

    /** The request's network type id (not on the wire: numbers unknown). */
    public int trafficTag;

    private OfflineHttpRequest() {
    }

    public static OfflineHttpRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OfflineHttpRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OfflineHttpRequest newInstance() {
        return new OfflineHttpRequest();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new OfflineHttpRequestBuilder();
    }
}
