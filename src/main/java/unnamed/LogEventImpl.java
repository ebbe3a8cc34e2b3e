package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The nested log event that a ClientLogEvent carries as its payload at oneof case 392: a oneof whose
 * case 1 holds an int code, then a file id (presence bit 2) and an entry name (presence bit 4).
 * Not on the wire (numbers unknown): code, codeCase, flags, fileId, entryName. They are plain Java
 * fields, not in the message info, that stay at their defaults (null, 0) until written.
 */
public final class LogEventImpl extends FieldlessMessage {
    public static final LogEventImpl DEFAULT_INSTANCE;

    /** Not on the wire: the value of the code oneof (an Integer at case 1). */
    public Object code;
    /** Not on the wire: the case of the code oneof, 0 when none is set. */
    public int codeCase;
    /** Which fields are set (see the class comment). */
    public int flags;
    /** Not on the wire: number unknown. */
    public String fileId;
    /** Not on the wire: number unknown. */
    public String entryName;

    static {
        final LogEventImpl defaultInstance = new LogEventImpl();
        registerDefaultInstance(LogEventImpl.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LogEventImpl() {
    }

    @Override
    protected LogEventImpl defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LogEventImpl newInstance() {
        return new LogEventImpl();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LogEventBuilder();
    }
}
