package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The browse response message BrowseResponseModel wraps.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): responseContext, trackingParams, contents, clientInfo, data, endpoint. They are plain Java fields, not in the
 * message info, that stay at their defaults until their numbers are known.
 */
public final class BrowseResponse extends FieldlessMessage {
    public static final BrowseResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;
    /** Not on the wire: number unknown. */
    public ByteString trackingParams = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public BrowseContents contents;
    /** Not on the wire: number unknown. */
    public ClientInfo clientInfo;
    /** Not on the wire: number unknown. The response bytes ModelSerializer hands on. */
    public ByteString data = ByteString.EMPTY;
    /** Not on the wire: number unknown. The endpoint the placeholder view shows; null when unset. */
    public ResponseEndpoint endpoint;
    /** Presence bits of the fields above, set by the code that fills them (0x40: contents present). */
    public int bitField;

    static {
        final BrowseResponse defaultInstance = new BrowseResponse();
        registerDefaultInstance(BrowseResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrowseResponse() {
    }

    public static BrowseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrowseResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrowseResponse newInstance() {
        return new BrowseResponse();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new BrowseResponseBuilder();
    }
}
