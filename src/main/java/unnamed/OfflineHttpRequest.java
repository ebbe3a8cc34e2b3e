package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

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

    /** How many retries were made so far; bit 256 marks it as set (not on the wire: numbers unknown). */
    public int retryCount;

    /** The delay before each retry, in milliseconds (not on the wire: numbers unknown). */
    public Internal.LongList retryDelaysMs = emptyLongList();

    /** How long retries may go on, in milliseconds; 0 means no retry (not on the wire: numbers unknown). */
    public long retryWindowMs;

    /** When the last retry was made; bit 512 marks it as set (not on the wire: numbers unknown). */
    public long lastRetryTimeMs;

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
