package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A client visual element: its element type id. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 */
public final class ClientVisualElementProto extends FieldlessMessage {
    public static final ClientVisualElementProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 2 veType. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public int veType;

    static {
        ClientVisualElementProto instance = new ClientVisualElementProto();
        registerDefaultInstance(ClientVisualElementProto.class, DEFAULT_INSTANCE = instance);
    }

    private ClientVisualElementProto() {
    }

    @Override
    protected ClientVisualElementProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientVisualElementProto newInstance() {
        return new ClientVisualElementProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientVisualElementProtoBuilder();
    }
}
