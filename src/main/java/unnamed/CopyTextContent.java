package unnamed;

/**
 * The text a copy-text command puts on the clipboard: plain text (oneof case 1) and HTML text (has-bit 1).
 * Its field numbers appear nowhere in the tree, so its fields are plain Java fields.
 */
public final class CopyTextContent extends FieldlessMessage {
    public static final CopyTextContent defaultInstance;

    static {
        final CopyTextContent instance = new CopyTextContent();
        registerDefaultInstance(CopyTextContent.class, defaultInstance = instance);
    }

    // not on the wire: numbers unknown
    public int presenceBits;
    // not on the wire: numbers unknown
    public int textCase;
    // not on the wire: numbers unknown
    public Object text;
    // not on the wire: numbers unknown
    public String htmlText = "";

    private CopyTextContent() {
    }

    @Override
    protected CopyTextContent defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CopyTextContent newInstance() {
        return new CopyTextContent();
    }
}
