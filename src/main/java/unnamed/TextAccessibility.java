package unnamed;

/**
 * The accessibility data of a TextContent: its MediaInfo2 data (the label read out for the text),
 * present when flag bit 1 is set. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields. Not on the wire (numbers unknown): all fields below.
 */
public final class TextAccessibility extends FieldlessMessage {
    public static final TextAccessibility DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final TextAccessibility defaultInstance;

    /** Not on the wire: presence bits; 1 data. */
    public int flags;
    /** Not on the wire: the accessibility data; null reads as MediaInfo2's default instance. */
    public MediaInfo2 data;

    static {
        final TextAccessibility instance = new TextAccessibility();
        registerDefaultInstance(TextAccessibility.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private TextAccessibility() {
    }

    @Override
    protected TextAccessibility defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TextAccessibility newInstance() {
        return new TextAccessibility();
    }
}
