package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The data a web view data-store log event carries in MiniAppEnvelope.data_: the number of the
 * web view use case it was logged for.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance and builder.
 */
public final class DataProto extends FieldlessMessage {
    public static final DataProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (2: eventType_). */
    public int bitField0_;
    /** Not on the wire: number unknown. The number of the WebViewUseCase logged for. */
    public int eventType_;

    static {
        final DataProto instance = new DataProto();
        registerDefaultInstance(DataProto.class, DEFAULT_INSTANCE = instance);
    }

    private DataProto() {
    }

    @Override
    protected DataProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DataProto newInstance() {
        return new DataProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DataBuilder();
    }
}
