package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The message the platypus metadata store keeps in its backing store: byte values by string key.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields; entries is a plain Java field, not in the message info, and nothing is
 * read from or written to the wire for it.
 */
public final class MetadataProto extends FieldlessMessage {
    public static final MetadataProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The stored values (ByteString) by key (String). */
    public MapFieldLite entries = MapFieldLite.emptyMapField();

    static {
        final MetadataProto defaultInstance = new MetadataProto();
        registerDefaultInstance(MetadataProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MetadataProto() {
    }

    @Override
    protected MetadataProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MetadataProto newInstance() {
        return new MetadataProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MetadataProtoBuilder();
    }
}
