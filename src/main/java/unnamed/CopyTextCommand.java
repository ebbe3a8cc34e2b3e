package unnamed;

/**
 * A command that copies its content to the clipboard (has-bit 1: content).
 * Its field numbers appear nowhere in the tree, so its fields are plain Java fields.
 */
public final class CopyTextCommand extends FieldlessMessage {
    public static final CopyTextCommand defaultInstance;

    static {
        final CopyTextCommand instance = new CopyTextCommand();
        registerDefaultInstance(CopyTextCommand.class, defaultInstance = instance);
    }

    // not on the wire: numbers unknown
    public int presenceBits;
    // not on the wire: numbers unknown
    public CopyTextContent content;

    private CopyTextCommand() {
    }

    @Override
    protected CopyTextCommand defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CopyTextCommand newInstance() {
        return new CopyTextCommand();
    }
}
