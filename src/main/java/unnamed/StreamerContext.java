package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

/**
 * The streamer context message: the client info and, when a response body is cached, its bytes.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields; clientInfo, data and their presence bits (bit 1 clientInfo, bit 2 data) are plain
 * Java fields that are never read from or written to the wire.
 */
public final class StreamerContext extends FieldlessMessage {
    public static final StreamerContext DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the plain fields below. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public InnertubeContext$ClientInfo clientInfo;
    /** Not on the wire: number unknown. */
    public ByteString data = ByteString.EMPTY;

    static {
        final StreamerContext defaultInstance = new StreamerContext();
        registerDefaultInstance(StreamerContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StreamerContext() {
    }

    public static StreamerContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamerContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamerContext newInstance() {
        return new StreamerContext();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StreamerContextBuilder();
    }
}
