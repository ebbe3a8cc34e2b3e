package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A command-list message (field c of WeightedHost and of ServiceConfig).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0, peekFraction (read by the sync-content offset
 * consumers). They are plain Java fields, not in the message info, that stay at 0.
 */
public final class CommandList extends FieldlessMessage {
    public static final CommandList DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Bit 1048576 marks peekFraction as set. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public float peekFraction;

    static {
        final CommandList defaultInstance = new CommandList();
        registerDefaultInstance(CommandList.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CommandList() {
    }

    public static CommandList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CommandList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CommandList newInstance() {
        return new CommandList();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CommandListBuilder();
    }
}
