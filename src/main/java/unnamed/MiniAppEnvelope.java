package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The envelope a log event may carry in place of its defaults (LogEventKey.overrideInfo, copied into
 * MiniAppRequest.envelope when set).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class MiniAppEnvelope extends FieldlessMessage {
    public static final MiniAppEnvelope defaultInstance;

    /** Not on the wire: number unknown. Presence bits (0x800: command). */
    public int bitField0;
    /** Not on the wire: number unknown. The drag interaction data (SectionDragEventSender). */
    public InteractionCommandProto command;
    /** Not on the wire: number unknown. Presence bits for data_ (1 << 21), under the name its data_ writers use. */
    public int bitField0_;
    /** Not on the wire: number unknown. The web view data-store event data (EvictionCallback, ExpiryCallback). */
    public DataProto data_;

    static {
        final MiniAppEnvelope instance = new MiniAppEnvelope();
        registerDefaultInstance(MiniAppEnvelope.class, defaultInstance = instance);
    }

    /** The same default instance as defaultInstance, under the name the data_ writers use. */
    public static final MiniAppEnvelope DEFAULT_INSTANCE = defaultInstance;

    private MiniAppEnvelope() {
    }

    @Override
    protected MiniAppEnvelope defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected MiniAppEnvelope newInstance() {
        return new MiniAppEnvelope();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MiniAppEnvelopeBuilder();
    }
}
