package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * A throwable as a message: its class name, message, stack frames and cause, as ThrowableEncoder
 * writes them. Its field numbers appear nowhere in the tree, so its message info lists no fields
 * (see FieldlessMessage): these are plain Java fields, not on the wire.
 */
public final class ThrowableProto extends FieldlessMessage {
    public static final ThrowableProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The throwable's class name. */
    public String className = "";
    /** Not on the wire: number unknown. The throwable's message; empty when it has none. */
    public String message = "";
    /** Not on the wire: number unknown. Each stack frame as StackTraceElement.toString() gives it. */
    public ProtobufList<String> frames = emptyProtobufList();
    /** Not on the wire: number unknown. The cause; null when there is none. */
    public ThrowableProto cause;

    static {
        final ThrowableProto defaultInstance = new ThrowableProto();
        registerDefaultInstance(ThrowableProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ThrowableProto() {
    }

    @Override
    protected ThrowableProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThrowableProto newInstance() {
        return new ThrowableProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ThrowableProtoBuilder();
    }
}
