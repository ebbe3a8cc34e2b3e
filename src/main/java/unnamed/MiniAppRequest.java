package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The log event request LogEventKey.buildLogEvent starts: its settings (source id and tier), mode and, when
 * the key carries one, the override envelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance and builder.
 * Not on the wire (numbers unknown): settings, envelope, mode. They are plain Java fields, not in the message
 * info; presenceBits marks them set (2 settings, 4 envelope, 16 mode).
 */
public final class MiniAppRequest extends FieldlessMessage {
    public static final MiniAppRequest DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the fields below. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public MiniAppSettings settings;
    /** Not on the wire: number unknown. */
    public MiniAppEnvelope envelope;
    /** Not on the wire: number unknown. */
    public int mode;

    static {
        final MiniAppRequest instance = new MiniAppRequest();
        registerDefaultInstance(MiniAppRequest.class, DEFAULT_INSTANCE = instance);
    }

    private MiniAppRequest() {
    }

    @Override
    protected MiniAppRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MiniAppRequest newInstance() {
        return new MiniAppRequest();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MiniAppRequestBuilder();
    }
}
