package unnamed;

import com.google.protobuf.ByteString;

/**
 * The metadata of a dialog request: the tracking params its shown event is logged with. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields and its fields are plain
 * Java fields, not on the wire.
 */
public final class DialogMetadata extends FieldlessMessage {
    public static final DialogMetadata DEFAULT_INSTANCE;

    static {
        final DialogMetadata defaultInstance = new DialogMetadata();
        registerDefaultInstance(DialogMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; 4 marks trackingParams as set. Not on the wire. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public ByteString trackingParams = ByteString.EMPTY;

    private DialogMetadata() {
    }

    @Override
    protected DialogMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DialogMetadata newInstance() {
        return new DialogMetadata();
    }
}
