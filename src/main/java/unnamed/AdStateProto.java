package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The ad logging-directives message that media ads carry (getAdState) and notifications pass as "logging_directive" bytes.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AdStateProto extends FieldlessMessage {
    public static final AdStateProto DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final AdStateProto defaultInstance;

    /** Not on the wire: number unknown. */
    public ByteString payload = ByteString.EMPTY;

    static {
        final AdStateProto instance = new AdStateProto();
        registerDefaultInstance(AdStateProto.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private AdStateProto() {
    }

    public static AdStateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdStateProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdStateProto newInstance() {
        return new AdStateProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdStateProtoBuilder();
    }
}
