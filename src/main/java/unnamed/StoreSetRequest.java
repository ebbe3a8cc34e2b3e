package unnamed;

import com.google.protobuf.ByteString;

/**
 * The set request of the key/value store block (StoreInstanceProxy parses it from the call's bytes;
 * StoreUpdateClosure applies it in a transaction): a key and, when bit 2 of bitField0 is set, the
 * bytes to store under it; without that bit the key is removed.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0, key, value. They are plain Java fields, not in the message
 * info, that stay at their defaults (0, "", empty).
 */
public final class StoreSetRequest extends FieldlessMessage {
    public static final StoreSetRequest DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits; bit 2 marks value as set. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public String key = "";
    /** Not on the wire: number unknown. */
    public ByteString value = ByteString.EMPTY;

    static {
        final StoreSetRequest defaultInstance = new StoreSetRequest();
        registerDefaultInstance(StoreSetRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StoreSetRequest() {
    }

    @Override
    protected StoreSetRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StoreSetRequest newInstance() {
        return new StoreSetRequest();
    }
}
