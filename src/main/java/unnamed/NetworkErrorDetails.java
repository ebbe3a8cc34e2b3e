package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The network error that NetworkLogUtils sends as the payload (case 312) of a client event: its
 * type, sent one lower than the caller gives it, and the Cronet error codes. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): type, errorCode, cronetErrorCode, and bitField (the bits
 * marking which of them were written: 1 type, 2 errorCode, 4 cronetErrorCode). They are plain Java
 * fields, not in the message info, that stay at their default, 0, until written.
 */
public final class NetworkErrorDetails extends FieldlessMessage {
    public static final NetworkErrorDetails DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int type;
    /** Not on the wire: number unknown. */
    public int errorCode;
    /** Not on the wire: number unknown. */
    public int cronetErrorCode;
    /** Not on the wire: the presence bits of type (1), errorCode (2) and cronetErrorCode (4). */
    public int bitField;

    static {
        final NetworkErrorDetails defaultInstance = new NetworkErrorDetails();
        registerDefaultInstance(NetworkErrorDetails.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NetworkErrorDetails() {
    }

    @Override
    protected NetworkErrorDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NetworkErrorDetails newInstance() {
        return new NetworkErrorDetails();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new NetworkErrorDetailsBuilder();
    }
}
