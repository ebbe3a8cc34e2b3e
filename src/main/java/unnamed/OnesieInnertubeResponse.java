package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * The InnerTube response carried in a onesie reply: proxy status, HTTP status, headers and body.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): proxyStatus, httpStatus, headers, body. They are plain Java
 * fields, not in the message info, that stay at their defaults (0, empty list, empty bytes).
 */
public final class OnesieInnertubeResponse extends FieldlessMessage {
    public static final OnesieInnertubeResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Read through ProxyStatusCodes.fromNumber. */
    public int proxyStatus;
    /** Not on the wire: number unknown. */
    public int httpStatus;
    /** Not on the wire: number unknown. The response headers (HttpHeader entries). */
    public Internal.ProtobufList headers = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public ByteString body = ByteString.EMPTY;

    static {
        final OnesieInnertubeResponse defaultInstance = new OnesieInnertubeResponse();
        registerDefaultInstance(OnesieInnertubeResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private OnesieInnertubeResponse() {
    }

    @Override
    protected OnesieInnertubeResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OnesieInnertubeResponse newInstance() {
        return new OnesieInnertubeResponse();
    }
}
