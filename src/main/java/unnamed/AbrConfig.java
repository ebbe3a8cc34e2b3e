package unnamed;

import com.google.protobuf.Internal;

/**
 * The adaptive-bitrate settings message (a session state's field 51; the player config's ABR settings).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AbrConfig extends FieldlessMessage {
    public static final AbrConfig DEFAULT_INSTANCE;

    /** Reads a number of formats as its AbrFormatType (null where none has it). */
    public static final Internal.IntListAdapter.IntConverter formatsConverter = AbrFormatType::forNumber;

    /** The format types' numbers (AbrFormatType). Not on the wire: number unknown. */
    public Internal.IntList formats = emptyIntList();

    static {
        final AbrConfig defaultInstance = new AbrConfig();
        registerDefaultInstance(AbrConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AbrConfig() {
    }

    public static AbrConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AbrConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AbrConfig newInstance() {
        return new AbrConfig();
    }
}
