package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

/**
 * An error status: the response code (stored one lower), a label, a description and the related message bytes (PurchaseEventBuilder.build, MdxException.status).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class ErrorMessage extends FieldlessMessage {
    public static final ErrorMessage DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (1 proto, 2 response code, 0x40 label, 0x80 description). */
    public int bitField;
    /** Not on the wire: number unknown. */
    public ByteString proto = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public int responseCode;
    /** Not on the wire: number unknown. */
    public String label = "";
    /** Not on the wire: number unknown. */
    public String description = "";

    static {
        final ErrorMessage defaultInstance = new ErrorMessage();
        registerDefaultInstance(ErrorMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ErrorMessage() {
    }

    @Override
    protected ErrorMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ErrorMessage newInstance() {
        return new ErrorMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ErrorMessageBuilder();
    }
}
