package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * One offline cache entry: a saved response (payload, its serialized bytes), the time it was saved
 * and the account id it was saved for. WrappedItemMessage maps each response class's canonical name
 * to one of these; OfflineProtoCache writes them and LoadFromDiskFunction reads them back.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire (a parsed value keeps its bytes as
 * unknown fields), and callers get the class, its default instance, builder and parser.
 * The fields below are plain Java fields, not in the message info.
 */
public final class DefaultMessageInstance extends FieldlessMessage {
    public static final DefaultMessageInstance DEFAULT_INSTANCE;
    /** The same object as DEFAULT_INSTANCE, under the name the map entry descriptor reads. */

    /** Not on the wire: which fields are set; 1 identity, 2 timestamp, 4 payload. */
    public int presentFlags;
    /** Not on the wire: number unknown. The account id the entry was saved for; empty when signed out. */
    public String identity = "";
    /** Not on the wire: number unknown. When the entry was saved, in epoch milliseconds. */
    public long timestamp;
    /** Not on the wire: number unknown. The saved response's serialized bytes. */
    public ByteString payload = ByteString.EMPTY;

    static {
        final DefaultMessageInstance instance = new DefaultMessageInstance();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DefaultMessageInstance.class, instance);
    }

    private DefaultMessageInstance() {
    }

    @Override
    protected DefaultMessageInstance defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DefaultMessageInstance newInstance() {
        return new DefaultMessageInstance();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DefaultMessageBuilder();
    }
}
