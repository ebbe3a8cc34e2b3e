package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The encrypted client request PayloadCipher builds: a digest of the payload and the payload's
 * encrypted chunks.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0_, digest_, chunks_. They are plain Java fields, not in the
 * message info; the list starts empty.
 */
public final class ClientRequest3 extends FieldlessMessage {
    public static final ClientRequest3 DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits of the fields below (1: digest). */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public ByteString digest_ = ByteString.EMPTY;
    /** Not on the wire: number unknown. The encrypted chunks (ByteString each). */
    public ProtobufList chunks_ = emptyProtobufList();

    static {
        final ClientRequest3 instance = new ClientRequest3();
        registerDefaultInstance(ClientRequest3.class, DEFAULT_INSTANCE = instance);
    }

    private ClientRequest3() {
    }

    @Override
    protected ClientRequest3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientRequest3 newInstance() {
        return new ClientRequest3();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientRequestBuilder3();
    }
}
