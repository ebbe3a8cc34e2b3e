package unnamed;

import com.google.protobuf.ByteString;

/**
 * The client info an ad-break request carries (AdBreakRequest.clientInfo, set on the request body
 * with its presence bit 131072); SessionClientInfoTracker fills it from the session's or player
 * response's client info bytes.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): data (presence bit 0x2 of bitField0), a plain Java field the
 * callers write.
 */
public final class ClientInfoProto extends FieldlessMessage {
    public static final ClientInfoProto DEFAULT_INSTANCE;

    /** Presence bits of the field below, as the callers set them. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public ByteString data = ByteString.EMPTY;

    static {
        final ClientInfoProto defaultInstance = new ClientInfoProto();
        registerDefaultInstance(ClientInfoProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientInfoProto() {
    }

    @Override
    protected ClientInfoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientInfoProto newInstance() {
        return new ClientInfoProto();
    }
}
